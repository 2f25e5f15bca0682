package com.ibm.xtools.analysis.codereview.java.rules.tests.data.naming;

/**
 * Expects two results; constructor parameters are checked like method parameters.
 */
public class AlwaysObeyMethodParameterNamingConvention {
	public AlwaysObeyMethodParameterNamingConvention(int Start) { } // flagged
	public void move(int dx, int d_y) { } // d_y flagged
	public void rename(String newName) { } // ok
}
