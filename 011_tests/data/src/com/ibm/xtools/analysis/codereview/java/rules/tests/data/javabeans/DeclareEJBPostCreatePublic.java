package com.ibm.xtools.analysis.codereview.java.rules.tests.data.javabeans;

import javax.ejb.EntityBean;
import javax.ejb.SessionBean;

public abstract class DeclareEJBPostCreatePublic implements EntityBean {
	public void ejbPostCreate() { } // ok
	protected void ejbPostCreate(int id) { } // flagged: not public
	public final void ejbPostCreate(String name) { } // flagged: final
}

/**
 * Package access on ejbPostCreate in a session bean is ignored, as the rule applies to entity
 * beans.
 */
abstract class SessionPostCreate implements SessionBean {
	void ejbPostCreate() { } // not an entity: ok
}
