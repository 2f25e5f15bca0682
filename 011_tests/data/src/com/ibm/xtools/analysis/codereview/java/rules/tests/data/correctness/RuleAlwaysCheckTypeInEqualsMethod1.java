package com.ibm.xtools.analysis.codereview.java.rules.tests.data.correctness;

/**
 * Data for RuleAlwaysCheckTypeInEqualsMethod (1 of 4): 1 result, equals without instanceof.
 */
public class RuleAlwaysCheckTypeInEqualsMethod1 {

    private int id;

    // flagged: no instanceof check
    public boolean equals(Object other) {
        // Only null and hashCode checks appear, so the body holds no instanceof at all.
        return other != null && hashCode() == other.hashCode();
    }

    public int hashCode() {
        return id;
    }
}
