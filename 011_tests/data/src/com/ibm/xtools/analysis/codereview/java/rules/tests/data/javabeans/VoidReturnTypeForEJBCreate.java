package com.ibm.xtools.analysis.codereview.java.rules.tests.data.javabeans;

import javax.ejb.EntityBean;
import javax.ejb.MessageDrivenBean;
import javax.ejb.SessionBean;

public abstract class VoidReturnTypeForEJBCreate implements SessionBean {
	public void ejbCreate() { } // ok
	public String ejbCreate(String name) { return name; } // flagged
}

abstract class CreatingListener implements MessageDrivenBean {
	/**
	 * Message-driven beans fall under the same void rule as session beans.
	 */
	public int ejbCreate(int x) { return x; } // flagged
}

abstract class CreatingEntity implements EntityBean {
	/**
	 * Entity beans return the key from ejbCreate, so a non-void type is allowed there.
	 */
	public String ejbCreate(String key) { return key; } // entity: ok
}
