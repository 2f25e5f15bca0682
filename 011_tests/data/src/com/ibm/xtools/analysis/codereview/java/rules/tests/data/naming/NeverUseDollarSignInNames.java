package com.ibm.xtools.analysis.codereview.java.rules.tests.data.naming;

/**
 * Data for RuleNeverUseDollarSignInNames: 4 results, a type, a method, a field and a local
 * variable with '$' in their names.
 */
public class NeverUseDollarSignInNames {

    // flagged
    private int count$;

    // flagged
    public int get$Count() {
        // flagged
        int local$Copy = count$;
        // The field, the method, this local and the inner type each give one result, four in all.
        return local$Copy;
    }

    // flagged
    class Inner$Type {
    }

    // not flagged: no '$'
    private int total;
}
