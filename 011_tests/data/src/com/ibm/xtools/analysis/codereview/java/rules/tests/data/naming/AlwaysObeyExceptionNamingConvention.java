package com.ibm.xtools.analysis.codereview.java.rules.tests.data.naming;

public class AlwaysObeyExceptionNamingConvention { } // not an exception: ok

class BadInput extends Exception { } // flagged

/**
 * Unchecked exceptions must end in Exception too.
 */
class ParseFailure extends RuntimeException { } // flagged

class MissingValueException extends Exception { } // ok

/**
 * Subclasses of Error fall outside the rule.
 */
class Oops extends Error { } // not an Exception: ok
