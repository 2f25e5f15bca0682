package com.ibm.xtools.analysis.codereview.java.rules.tests.data.complexity;

/**
 * Data for RuleComplexityAbbreviatedAssignment: 6 results, one for each of +, -, *, /, <<, >>
 * in an assignment that could be abbreviated (x = x op y).
 */
public class ComplexityAbbreviatedAssignment {

    /**
     * Keep exactly one flagged line per operator. Adding or removing one changes the expected
     * count of 6.
     */
    public int compute(int y) {
        int x = y;
        x = x + y; // flagged
        x = x - y; // flagged
        x = y * x; // flagged: * commutes
        x = x / y; // flagged
        x = x << 2; // flagged
        x = x >> 1; // flagged
        x = y - x; // not flagged: - does not commute
        x += y; // not flagged: already abbreviated
        int z = y + y; // not flagged: a declaration
        // Returning both keeps x and z read.
        return x + z;
    }

    public String prefix(String s) {
        s = "a" + s; // not flagged: s += "a" would append, not prepend
        return s;
    }
}
