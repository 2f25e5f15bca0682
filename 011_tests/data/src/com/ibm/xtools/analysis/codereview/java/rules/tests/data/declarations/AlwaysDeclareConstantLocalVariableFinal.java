package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

public class AlwaysDeclareConstantLocalVariableFinal {
	/**
	 * Two results: limit and rate. Any later write, including ++ or a reassignment, clears a
	 * variable.
	 */
	public int compute() {
		int limit = 10; // flagged: never changed
		final int max = 20; // final: ok
		int total = 0; // assigned below: ok
		int count = 0; // incremented below: ok
		// Each declarator in one statement is judged on its own.
		double rate = 0.5, fee = 1.0; // rate flagged, fee assigned below
		String label = "x"; // not primitive: ok
		total = limit + max;
		count++;
		fee = fee * rate;
		return total + count + label.length() + (int) fee;
	}
}
