package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

/**
 * Data for RuleAvoidVolatileArrayFields: 2 results, volatile array fields.
 */
public class AvoidVolatileArrayFields {

    // flagged
    private volatile int[] counts = new int[2];

    // flagged
    private volatile String[] names;

    // not flagged: not volatile
    private int[] sizes;

    // not flagged: not an array
    private volatile int count;

    public int total() {
        // volatile applies to the array reference, not to its elements.
        return counts.length + names.length + sizes.length;
    }
}
