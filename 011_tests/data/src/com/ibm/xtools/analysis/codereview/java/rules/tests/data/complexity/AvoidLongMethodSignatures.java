package com.ibm.xtools.analysis.codereview.java.rules.tests.data.complexity;

/**
 * Data for RuleAvoidLongMethodSignatures with PARAM_COUNT=4: 1 result.
 */
public class AvoidLongMethodSignatures {

    /**
     * Four equals PARAM_COUNT, and only more than four is flagged.
     */
    public AvoidLongMethodSignatures(int a, int b, int c, int d) {
        // not flagged: four parameters
    }

    // flagged: five parameters
    public int sum(int a, int b, int c, int d, int e) {
        return a + b + c + d + e;
    }

    // not flagged: four parameters
    public int sum(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    // not flagged: none
    public int zero() {
        return 0;
    }
}
