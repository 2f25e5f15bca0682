package com.ibm.xtools.analysis.codereview.java.rules.tests.data.naming;

/**
 * Expects two results; constructors and static methods are outside this rule.
 */
public class AlwaysObeyNonStaticMethodNamingConvention {
	public AlwaysObeyNonStaticMethodNamingConvention() { } // constructor: ok
	public void run() { } // ok
	public void Stop() { } // flagged
	void do_it() { } // flagged
	public static void Start() { } // static: ok
}
