package com.ibm.xtools.analysis.codereview.java.rules.tests.data.correctness;

/**
 * Data for RuleAlwaysCheckTypeInEqualsMethod (3 of 4): 1 result, equals checks another type.
 */
public class RuleAlwaysCheckTypeInEqualsMethod3 {

    private String name = "";

    // flagged: instanceof of another type only
    public boolean equals(Object other) {
        // The only instanceof names String, not this class.
        return other instanceof String && name.equals(other);
    }

    public int hashCode() {
        return name.hashCode();
    }
}
