package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

public class AlwaysDeclareHashcodeWithStandardSignature {
	public int hashCode() { return 1; } // standard: ok
	/**
	 * A parameter or a different return type is each enough to mismatch.
	 */
	public long hashCode(int seed) { return seed; } // flagged: return type, parameter
	protected int hashCode(Object salt) { return 2; } // flagged: not public, parameter
	public int hash() { return 3; } // not hashCode: ok
}
