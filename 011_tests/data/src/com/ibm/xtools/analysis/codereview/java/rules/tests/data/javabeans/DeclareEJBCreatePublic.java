package com.ibm.xtools.analysis.codereview.java.rules.tests.data.javabeans;

import javax.ejb.SessionBean;

public abstract class DeclareEJBCreatePublic implements SessionBean {
	public void ejbCreate() { } // ok
	void ejbCreate(int a) { } // flagged: not public
	public final void ejbCreate(String s) { } // flagged: final
	/**
	 * Public is not enough; static and final each give a separate result.
	 */
	public static void ejbCreate(long id) { } // flagged: static
	void helper() { } // not ejbCreate: ok
}
