package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

public class AvoidDeclaringUnusedParameters {
	private int total;

	public void add(int amount) { total += amount; } // used: ok
	public void ignore(int amount) { total++; } // flagged
	public void both(String a, String b) { } // flagged twice
	public void skip(int size) { size(); } // flagged: a call of size() is not a use
	public void second(int a, int b) { total += a; } // b flagged after a used a
	public static void main(String[] args) { } // main: ok

	int size() { return total; }
}

interface AvoidDeclaringUnusedParametersListener {
	void changed(int amount); // no body: ok
}
