package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

/**
 * Data for RuleNeverHaveUnnecessaryOverrideMethods: 1 result, an override that only calls the
 * method it overrides.
 */
public class NeverHaveUnnecessaryOverrideMethods {

    // flagged: only calls super
    public String toString() {
        return super.toString();
    }

    // not flagged: does more than call super
    public int hashCode() {
        // Using the super result in further work makes this more than a delegation.
        int hash = super.hashCode();
        return hash * 31;
    }

    // not flagged: calls another method of super
    public boolean equals(Object other) {
        // Calls hashCode on super, not equals, so it is not a plain call of the overridden method.
        return super.hashCode() == other.hashCode();
    }
}
