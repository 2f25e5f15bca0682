package com.ibm.xtools.analysis.codereview.java.rules.tests.data.naming;

/**
 * Data for RuleAvoidMethodNamesThatOnlyDifferInCase: 2 results, one for each group of methods of
 * a class whose names differ only in case (at the first of the group).
 */
public class AvoidMethodNamesThatOnlyDifferInCase {

    // flagged: getvalue differs only in case
    public int getValue() {
        return 0;
    }

    /**
     * Only the first method of each case-insensitive group is reported, so getvalue adds no second
     * result.
     */
    public int getvalue() {
        return 1;
    }

    // flagged: SetValue differs only in case
    public void setValue(int value) {
    }

    public void SetValue(int value) {
    }

    // not flagged: overloads have the same name
    public void reset() {
    }

    /**
     * Overloads share the exact same name, so they are not case variants and reset gives no
     * result.
     */
    public void reset(int value) {
    }
}

class OnlyDifferInCaseOther {

    // not flagged: the methods are in different classes
    public int getvalue() {
        return 2;
    }
}
