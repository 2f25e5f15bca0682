package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

/**
 * Data for RuleDeclarationsFieldToLocal: 1 result, a field that only one method uses, so it
 * could be a local variable of that method.
 */
public class DeclarationsFieldToLocal {

    // flagged: only compute uses it
    private int temporary;

    // not flagged: two methods use it
    private int shared;

    // not flagged: static
    private static int instances;

    /**
     * Only method that uses temporary; a second method using it would remove the one expected
     * result.
     */
    public int compute(int value) {
        temporary = value * 2;
        return temporary + shared;
    }

    public void setShared(int value) {
        shared = value;
        // Writing the static field here still leaves it unflagged, because static fields are
        // excluded.
        instances++;
    }
}
