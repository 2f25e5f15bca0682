package com.ibm.xtools.analysis.codereview.java.rules.tests.data.complexity;

/**
 * Data for RuleAvoidNegationOperator with NEG_COUNT=3: 1 result, a method with more than three
 * '!' operators.
 */
public class AvoidNegationOperator {

    // flagged: four '!'
    public boolean none(boolean a, boolean b, boolean c, boolean d) {
        return !a && !b && !c && !d;
    }

    // not flagged: three '!'
    public boolean three(boolean a, boolean b, boolean c) {
        // '!' operators are counted across the whole method: 1 + 1 + 1 = 3, which is at the limit
        // and so not flagged.
        if (!a) {
            return !b;
        }
        return !c;
    }

    // not flagged: '-' and '~' are not negations
    public int minus(int a) {
        return -a + ~a;
    }
}
