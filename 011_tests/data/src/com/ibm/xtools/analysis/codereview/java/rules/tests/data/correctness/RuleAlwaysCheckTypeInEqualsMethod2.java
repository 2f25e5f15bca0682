package com.ibm.xtools.analysis.codereview.java.rules.tests.data.correctness;

/**
 * Data for RuleAlwaysCheckTypeInEqualsMethod (2 of 4): no result, equals checks its own type.
 */
public class RuleAlwaysCheckTypeInEqualsMethod2 {

    private int id;

    // not flagged: instanceof of this class
    public boolean equals(Object other) {
        // instanceof is false for null, so the cast below needs no separate null check.
        if (!(other instanceof RuleAlwaysCheckTypeInEqualsMethod2)) {
            return false;
        }
        return id == ((RuleAlwaysCheckTypeInEqualsMethod2) other).id;
    }

    public int hashCode() {
        return id;
    }
}
