package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

/**
 * Data for RuleAvoidNumericalLiterals with ignoreList=[0-9],10,0[LlFfDd],0.0[FfDd],1[Ff],-1:
 * 4 results, at most one a line, for literals that are neither constants nor in the list.
 */
public class AvoidNumericalLiterals {

    // not flagged: a constant
    private static final int MAXIMUM = 500;

    // flagged
    private int timeout = 3000;

    public double compute(int count) {
        // not flagged: in the ignore list
        int a = 7, b = 10, c = -1;
        // 0L matches 0[LlFfDd] in the ignore list.
        long d = 0L;
        // 0.0f and 1f match 0.0[FfDd] and 1[Ff].
        float e = 0.0f + 1f;
        // not flagged: a final local
        final int limit = 250;
        // flagged: once for the line
        int f = count * 60 + 60;
        // flagged: -25 does not match -1
        int g = -25;
        // flagged
        double h = 2.5;
        // Every local is read here, and this line itself has no literal.
        return a + b + c + d + e + f + g + h + limit + timeout + MAXIMUM;
    }
}
