package com.ibm.xtools.analysis.codereview.java.rules.tests.data.naming;

/**
 * Expects two results, Name and max_size; static fields are skipped.
 */
public class AlwaysObeyNonStaticFieldNamingConvention {
	public int count; // ok
	public String Name; // flagged
	int max_size; // flagged
	public static int Total; // static: ok
}
