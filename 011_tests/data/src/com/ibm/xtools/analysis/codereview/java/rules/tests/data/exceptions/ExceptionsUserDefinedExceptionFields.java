package com.ibm.xtools.analysis.codereview.java.rules.tests.data.exceptions;

/**
 * Data for RuleExceptionsUserDefinedExceptionFields: 3 results, fields of a user-defined
 * exception that are not final.
 */
public class ExceptionsUserDefinedExceptionFields extends Exception {

    // not flagged: final
    private static final long serialVersionUID = 1L;

    /**
     * Final and set in the constructor, so it is not among the three results.
     */
    private final int code;

    // flagged
    private String detail;

    // flagged: two fields, two results
    private int line, column;

    public ExceptionsUserDefinedExceptionFields(int code) {
        this.code = code;
    }

    /**
     * Reads every field, so none is unused.
     */
    public String describe() {
        return code + detail + line + column;
    }
}
