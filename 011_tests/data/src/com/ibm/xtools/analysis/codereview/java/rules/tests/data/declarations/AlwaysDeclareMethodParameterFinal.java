package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

public class AlwaysDeclareMethodParameterFinal {
	public void keep(final int value) { } // all final: ok
	public void plain(int value) { } // flagged
	/**
	 * There is one result per method, not one per non-final parameter.
	 */
	public void mixed(final int a, String b) { } // flagged once
	public void none() { } // no parameter: ok
}

abstract class ParamBase {
	/**
	 * With no body, final on the parameter would have no effect.
	 */
	abstract void run(int times); // abstract: ok
}

interface ParamApi {
	void call(int x); // interface: ok
}
