package com.ibm.xtools.analysis.codereview.java.rules.tests.data.javabeans;

import javax.ejb.EntityBean;

public abstract class AvoidReturningThis implements EntityBean {
	public Object self() { return this; } // flagged
	/**
	 * Parentheses around this are seen through.
	 */
	public Object wrapped() { return (this); } // flagged
	public Object text() { return toString(); } // ok
	/**
	 * A bare return with no value is ignored.
	 */
	public void done() { return; } // ok
}

class FluentBuilder { // not a bean: ok
	FluentBuilder add() { return this; }
}
