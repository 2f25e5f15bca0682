package com.ibm.xtools.analysis.codereview.java.rules.tests.data.exceptions;

/**
 * The single result comes from this class; the other two types add none.
 */
public class ExceptionsUserDefinedExceptionFieldsTwoTypes extends Exception {

    private static final long serialVersionUID = 1L;

    // flagged, once
    private String detail;
}

class ExceptionWithoutFields extends Exception {

    private static final long serialVersionUID = 1L;
}

/**
 * A non-final field outside an exception is ignored.
 */
class NotAnExceptionWithField {

    // not flagged: not an exception
    private String name;
}
