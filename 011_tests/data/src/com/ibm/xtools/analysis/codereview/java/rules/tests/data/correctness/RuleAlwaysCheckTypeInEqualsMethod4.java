package com.ibm.xtools.analysis.codereview.java.rules.tests.data.correctness;

/**
 * Data for RuleAlwaysCheckTypeInEqualsMethod (4 of 4): no result, no equals(Object) method.
 */
public class RuleAlwaysCheckTypeInEqualsMethod4 {

    // not flagged: two parameters, not an override of equals
    public boolean equals(Object first, Object second) {
        // Two parameters make this an overload, so Object.equals stays inherited unchanged.
        return first == second;
    }
}
