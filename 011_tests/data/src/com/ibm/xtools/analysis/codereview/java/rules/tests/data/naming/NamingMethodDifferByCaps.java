package com.ibm.xtools.analysis.codereview.java.rules.tests.data.naming;

/**
 * Data for RuleNamingMethodDifferByCaps: 2 results, methods of the file whose names differ from
 * an earlier method's name only in case (at the later one).
 */
public class NamingMethodDifferByCaps {

    /**
     * The earlier method of a pair is not reported; only the later case variant is.
     */
    public int getValue() {
        return 0;
    }

    // flagged
    public int getvalue() {
        return 1;
    }

    // not flagged: overloads have the same name
    public void reset() {
    }

    public void reset(int value) {
    }
}

/**
 * Names are compared across the whole file, so this class gives its own result.
 */
class MethodDifferByCapsOther {

    public void clearAll() {
    }

    // flagged
    public void ClearAll() {
    }
}
