package com.ibm.xtools.analysis.codereview.java.rules.tests.data.javabeans;

import javax.ejb.EntityBean;
import javax.ejb.SessionBean;

public abstract class VoidReturnTypeForEJBPostCreate implements EntityBean {
	public void ejbPostCreate() { } // ok
	public String ejbPostCreate(String id) { return id; } // flagged
	public int ejbPostCreate(int id) { return id; } // flagged
}

abstract class PostCreatingSession implements SessionBean {
	/**
	 * Session beans are skipped, so a non-void ejbPostCreate here gives no result.
	 */
	public String ejbPostCreate() { return null; } // not an entity: ok
}
