package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

public class AvoidDeclaringPrivateMethodsFinal {
	private final void a() { } // flagged
	private void b() { } // not final: ok
	public final void c() { } // not private: ok
	/**
	 * static does not change the result; private together with final decides it.
	 */
	private static final void d() { } // flagged
}
