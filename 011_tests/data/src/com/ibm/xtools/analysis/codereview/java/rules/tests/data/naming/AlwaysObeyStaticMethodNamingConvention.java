package com.ibm.xtools.analysis.codereview.java.rules.tests.data.naming;

/**
 * Expects two results; main passes and instance methods are skipped.
 */
public class AlwaysObeyStaticMethodNamingConvention {
	public static void main(String[] args) { } // ok
	public static int Max(int a) { return a; } // flagged
	static void reset_all() { } // flagged
	public void Run() { } // not static: ok
}
