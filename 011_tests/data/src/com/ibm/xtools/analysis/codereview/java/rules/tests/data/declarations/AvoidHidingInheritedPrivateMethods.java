package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

/**
 * Data for RuleAvoidHidingInheritedPrivateMethods: 1 result, a private method with the name and
 * parameters of a private method of the superclass.
 */
public class AvoidHidingInheritedPrivateMethods extends HidingPrivateBase {

    // flagged: same as HidingPrivateBase.compute(int)
    private int compute(int value) {
        return value * 2;
    }

    // not flagged: other parameters
    private int compute(String value) {
        return value.length();
    }

    // not flagged: the superclass method is final
    private void reset() {
    }

    /**
     * This calls both compute overloads and reset, so each private method is used.
     */
    public int run() {
        reset();
        return compute(1) + compute("a");
    }
}

class HidingPrivateBase {

    private int compute(int value) {
        return value;
    }

    /**
     * final does not stop a subclass from declaring its own reset, because private methods are not
     * inherited.
     */
    private final void reset() {
    }

    /**
     * This uses the base's private methods so they are called at least once.
     */
    int use() {
        reset();
        return compute(0);
    }
}
