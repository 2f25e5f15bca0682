package com.ibm.xtools.analysis.codereview.java.rules.tests.data.naming;

/**
 * Expects two results, Run and do_work; constructors are exempt from this rule.
 */
public class AlwaysObeyMethodNamingConvention {
	public AlwaysObeyMethodNamingConvention() { } // constructor: ok
	public void Run() { } // flagged: upper case
	public void do_work() { } // flagged: underscore
	public void doWork() { } // ok
}
