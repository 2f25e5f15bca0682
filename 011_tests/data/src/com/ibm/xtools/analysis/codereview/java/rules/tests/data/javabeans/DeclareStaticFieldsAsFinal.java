package com.ibm.xtools.analysis.codereview.java.rules.tests.data.javabeans;

import javax.ejb.SessionBean;

public abstract class DeclareStaticFieldsAsFinal implements SessionBean {
	private static int counter; // flagged
	public static final int LIMIT = 1; // final: ok
	private int state; // not static: ok
	/**
	 * One declaration with two names yields a single result, not two.
	 */
	static String cache, other; // flagged once
}

class StaticHolder { // not a bean: ok
	static int shared;
}
