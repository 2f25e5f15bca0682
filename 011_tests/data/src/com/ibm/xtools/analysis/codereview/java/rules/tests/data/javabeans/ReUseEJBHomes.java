package com.ibm.xtools.analysis.codereview.java.rules.tests.data.javabeans;

import javax.ejb.EJBHome;

public class ReUseEJBHomes {
	public void lookup() {
		OrderHome home = null; // flagged
		// Only subtypes of EJBHome count; the base type itself is skipped.
		EJBHome plain = null; // EJBHome itself: ok
	}

	public void again() {
		OrderHome home = null; // flagged
	}

	public void init() {
		// Declaring a home inside init is allowed.
		OrderHome cached = null; // in init: ok
	}
}

interface OrderHome extends EJBHome { }
