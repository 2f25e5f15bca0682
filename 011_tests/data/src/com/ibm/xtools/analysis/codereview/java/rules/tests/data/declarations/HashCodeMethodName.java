package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

/**
 * Data for RuleHashCodeMethodName: 1 result, a method named hashcode (lower-case c) that was
 * meant to override hashCode.
 */
public class HashCodeMethodName {

    private int id;

    // flagged
    public int hashcode() {
        return id;
    }
}

/**
 * Has both spellings, so the check must match the exact name with no parameters.
 */
class HashCodeProper {

    private int id;

    // not flagged: the right name
    public int hashCode() {
        return id;
    }

    // not flagged: it takes a parameter
    public int hashcode(int seed) {
        return seed + id;
    }
}
