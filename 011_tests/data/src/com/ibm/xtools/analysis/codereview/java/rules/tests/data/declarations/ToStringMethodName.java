package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

/**
 * Data for RuleToStringMethodName: 1 result, a method named tostring (lower-case s) that was
 * meant to override toString.
 */
public class ToStringMethodName {

    private String name = "";

    // flagged
    public String tostring() {
        return name;
    }

    // not flagged: the right name
    public String toString() {
        return name;
    }

    // not flagged: it takes a parameter
    public String tostring(String prefix) {
        // A parameter makes a different signature, so the misspelled name is not a result here.
        return prefix + name;
    }
}
