package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

public class AvoidDeclaringStaticMethodsFinal {
	public static final void a() { } // flagged
	public static void b() { } // not final: ok
	public final void c() { } // not static: ok
	/**
	 * Visibility does not matter; only static with final is checked.
	 */
	private static final int d() { return 0; } // flagged
}
