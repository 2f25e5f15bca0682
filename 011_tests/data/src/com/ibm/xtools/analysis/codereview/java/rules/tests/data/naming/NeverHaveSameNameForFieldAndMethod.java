package com.ibm.xtools.analysis.codereview.java.rules.tests.data.naming;

/**
 * Data for RuleNeverHaveSameNameForFieldAndMethod: 1 result, a field with the name of a method of
 * its class.
 */
public class NeverHaveSameNameForFieldAndMethod {

    // flagged: the method size has this name
    private int size;

    // not flagged: no method with this name
    private int length;

    public int size() {
        return size + length;
    }

    /**
     * getLength has a different name from the field length, so that field passes.
     */
    public int getLength() {
        return length;
    }
}
