package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

/**
 * Data for RuleAvoidProtectedFields: 1 result, a protected field.
 */
public class AvoidProtectedFields {

    // flagged
    protected int count;

    // not flagged: public, private and package fields
    public int size;

    private int length;

    int depth;

    /**
     * This reads every field. Only the protected one is reported, whatever its use.
     */
    public int total() {
        return count + size + length + depth;
    }
}
