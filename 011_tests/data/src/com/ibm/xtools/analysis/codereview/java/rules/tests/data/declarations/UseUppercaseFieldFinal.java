package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

/**
 * Data for RuleUseFinalUpperCaseField: 2 results, fields named in upper case, like constants,
 * that are not final.
 */
public class UseUppercaseFieldFinal {

    // flagged
    public static int MAX_SIZE = 10;

    // flagged
    private String NAME;

    // not flagged: final
    public static final int MIN_SIZE = 1;

    // not flagged: not upper case
    private int count;

    /**
     * Reads NAME and count; MAX_SIZE stays a result even though nothing reads it.
     */
    public String describe() {
        return NAME + count;
    }
}
