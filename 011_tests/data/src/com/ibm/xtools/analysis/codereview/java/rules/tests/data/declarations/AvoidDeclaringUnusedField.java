package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

public class AvoidDeclaringUnusedField {
	private int used; // read in a method: ok
	private int unused; // flagged
	private String label = "x"; // flagged: never used in a method
	/**
	 * Static and non-private fields are left out, whether read or not.
	 */
	private static int shared; // static: ok
	public int visible; // not private: ok

	public int value() {
		return used;
	}
}
