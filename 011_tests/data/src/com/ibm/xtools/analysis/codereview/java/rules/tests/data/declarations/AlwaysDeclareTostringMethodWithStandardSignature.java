package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

/**
 * Only methods named toString are compared against public String toString().
 */
public class AlwaysDeclareTostringMethodWithStandardSignature {
	public String toString() { return ""; } // standard: ok
	public String toString(int indent) { return ""; } // flagged: parameter
	StringBuilder toString(String prefix) { return null; } // flagged: not public, return type, parameter
	public String describe() { return ""; } // not toString: ok
}
