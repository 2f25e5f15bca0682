package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

/**
 * Data for RuleNeverHaveProtectedFieldInFinalClass: 1 result, a protected field in a final
 * class, which no subclass can use.
 */
public final class NeverHaveProtectedFieldInFinalClass {

    // flagged
    protected int count;

    // not flagged: private
    private int size;

    /**
     * Reads both fields so neither is unused; only the protected one is the result.
     */
    public int total() {
        return count + size;
    }
}

// not flagged: the class is not final
class ProtectedFieldNotFinal {

    protected int count;
}
