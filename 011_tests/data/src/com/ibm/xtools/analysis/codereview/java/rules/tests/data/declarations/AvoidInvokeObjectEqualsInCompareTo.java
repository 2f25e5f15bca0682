package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

/**
 * Data for RuleAvoidInvokeObjectEqualsInCompareTo: 1 result, compareTo in a Comparable class
 * that does not override equals, so equals stays Object.equals.
 */
public class AvoidInvokeObjectEqualsInCompareTo implements Comparable<AvoidInvokeObjectEqualsInCompareTo> {

    private int rank;

    // flagged: no equals in this class
    public int compareTo(AvoidInvokeObjectEqualsInCompareTo other) {
        return rank - other.rank;
    }
}

/**
 * Its compareTo is the same as above; only the equals override changes the result.
 */
class ComparableWithEquals implements Comparable<ComparableWithEquals> {

    private int rank;

    // not flagged: the class overrides equals
    public int compareTo(ComparableWithEquals other) {
        return rank - other.rank;
    }

    /**
     * Objects are equal exactly when compareTo returns 0, so equals agrees with the ordering.
     */
    public boolean equals(Object other) {
        return other instanceof ComparableWithEquals && compareTo((ComparableWithEquals) other) == 0;
    }

    public int hashCode() {
        // Equal ranks give equal hash codes, matching equals.
        return rank;
    }
}
