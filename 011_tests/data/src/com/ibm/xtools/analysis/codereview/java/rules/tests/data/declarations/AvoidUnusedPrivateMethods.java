package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

/**
 * Data for RuleAvoidUnusedPrivateMethods: 2 results, private methods that are never called.
 */
public class AvoidUnusedPrivateMethods {

    // not flagged: a constructor
    private AvoidUnusedPrivateMethods() {
    }

    // flagged
    private void neverCalled() {
    }

    // flagged
    private int alsoNeverCalled(int value) {
        // Having a parameter does not change the result.
        return value;
    }

    // not flagged: called from run
    private int called() {
        // Without the call in run, this would be a third result.
        return 1;
    }

    // not flagged: not private
    public int run() {
        return called();
    }
}
