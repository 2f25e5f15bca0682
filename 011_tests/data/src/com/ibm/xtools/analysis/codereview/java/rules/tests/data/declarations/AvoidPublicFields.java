package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

/**
 * Data for RuleAvoidPublicFields: 2 results, public fields that are not static.
 */
public class AvoidPublicFields {

    // flagged
    public int count;

    // flagged
    public String name, label;

    // not flagged: static
    public static final int LIMIT = 10;

    /**
     * static alone exempts a public field, final or not.
     */
    public static int instances;

    // not flagged: not public
    protected int size;

    private int length;
}
