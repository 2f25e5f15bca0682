package com.ibm.xtools.analysis.codereview.java.rules.tests.data.naming;

/**
 * Data for RuleNeverUseClassNameForFields: 1 result, a field named like its class.
 */
public class NeverUseClassNameForFields {

    // flagged: the class name, in another case
    private int neverUseClassNameForFields;

    // not flagged: another name
    private int count;

    /**
     * Only the field whose name equals the class name, ignoring case, gives a result.
     */
    public int total() {
        return neverUseClassNameForFields + count;
    }
}
