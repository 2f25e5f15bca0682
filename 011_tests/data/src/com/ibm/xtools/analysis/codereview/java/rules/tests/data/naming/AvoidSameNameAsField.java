package com.ibm.xtools.analysis.codereview.java.rules.tests.data.naming;

/**
 * Data for RuleAvoidSameNameAsField: 1 result, a local variable with the name of a field.
 */
public class AvoidSameNameAsField {

    private int count;

    /**
     * Only the local count hides a field; the parameter value and the local total match no field.
     */
    public int compute(int value) {
        // flagged: hides the field count
        int count = value * 2;
        // not flagged: a new name
        int total = count + this.count;
        return total;
    }
}
