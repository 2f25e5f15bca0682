package com.ibm.xtools.analysis.codereview.java.rules.tests.data.javabeans;

import javax.ejb.EntityBean;

public abstract class MatchingEJBPostCreateAndEJBCreate implements EntityBean {
	public Object ejbCreate(String id) { return id; } // matched: ok
	public void ejbPostCreate(String id) { } // matched: ok
	/**
	 * Pairs match by parameter list; String, int has no ejbPostCreate with that list.
	 */
	public Object ejbCreate(String id, int size) { return id; } // flagged: no ejbPostCreate
	public void ejbPostCreate(long code) { } // flagged: no ejbCreate
}
