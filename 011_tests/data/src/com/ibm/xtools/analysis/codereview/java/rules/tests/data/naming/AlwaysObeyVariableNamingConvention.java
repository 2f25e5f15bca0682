package com.ibm.xtools.analysis.codereview.java.rules.tests.data.naming;

/**
 * Expects two results; final locals and for-loop variables pass.
 */
public class AlwaysObeyVariableNamingConvention {
	public void compute() {
		int count = 0; // ok
		int Total = 0; // flagged
		String first_name = ""; // flagged
		final int MAX = 3; // final: ok
		for (int I = 0; I < MAX; I++) { } // not a declaration statement: ok
	}
}
