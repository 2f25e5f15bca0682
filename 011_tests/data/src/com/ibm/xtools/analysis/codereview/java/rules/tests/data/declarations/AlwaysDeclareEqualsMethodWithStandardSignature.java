package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

/**
 * Methods with other names, such as same, are skipped.
 */
public class AlwaysDeclareEqualsMethodWithStandardSignature {
	public boolean equals(Object other) { return false; } // standard: ok
	/**
	 * An own-type parameter overloads Object.equals rather than overriding it.
	 */
	public boolean equals(AlwaysDeclareEqualsMethodWithStandardSignature other) { return false; } // flagged
	boolean equals(Object a, Object b) { return false; } // flagged: not public, two parameters
	public boolean same(Object other) { return false; } // not equals: ok
}
