package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

public class AvoidDeclaringUnusedVariable {
	public int compute() {
		int used = 1; // ok
		int unused = 2; // flagged
		int a = 0, b = 0; // b flagged
		return used + a;
	}

	public void loop() {
		// Reads in the loop header count as uses of i.
		for (int i = 0; i < 3; i++) { } // used: ok
		String s; // flagged
	}
}
