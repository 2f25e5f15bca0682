package com.ibm.xtools.analysis.codereview.java.rules.tests.data.naming;

/**
 * Expects two results; final fields and instance fields are outside this rule.
 */
public class AlwaysObeyNonFinalStaticFieldNamingConvention {
	private static int count; // ok
	public static String Default_Name; // flagged
	static int MAX; // flagged
	public static final int LIMIT = 1; // final: ok
	private int Instance; // not static: ok
}
