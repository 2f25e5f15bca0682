package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

/**
 * Data for RuleAvoidUsingStaticFinalArrayField: 1 result, a public static final array field.
 */
public class AvoidStaticFinalArray {

    // flagged
    public static final String[] NAMES = { "a", "b" };

    // not flagged: not an array
    public static final String NAME = "a";

    // not flagged: not public
    private static final int[] SIZES = { 1, 2 };

    // not flagged: not final
    public static int[] counts = { 1 };

    // not flagged: not static
    public final int[] values = { 1 };

    /**
     * Reading the private and instance arrays keeps them used. Only the public static final array
     * is reported.
     */
    public int size() {
        return SIZES.length + values.length;
    }
}
