package com.ibm.xtools.analysis.codereview.java.rules.tests.data.naming;

public class AlwaysObeyFinalFieldNamingConvention {
	public static final int MAX_SIZE = 10; // ok
	private final String name = "x"; // flagged
	/**
	 * Each name in one declaration is checked; only the lower-case one is a result.
	 */
	static final int minSize = 1, LIMIT = 2; // minSize flagged
	private int counter; // not final: ok
}
