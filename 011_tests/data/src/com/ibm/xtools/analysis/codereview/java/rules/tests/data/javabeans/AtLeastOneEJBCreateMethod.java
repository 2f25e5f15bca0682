package com.ibm.xtools.analysis.codereview.java.rules.tests.data.javabeans;

import javax.ejb.EntityBean;
import javax.ejb.SessionBean;

public abstract class AtLeastOneEJBCreateMethod implements SessionBean { // ok
	private int count;

	/**
	 * Assigning count gives ejbCreate a body, so it is not empty.
	 */
	public void ejbCreate() { count = 0; }
}

abstract class NoCreateSession implements SessionBean { // flagged: no ejbCreate
	public void business() { }
}

/**
 * The entity case shows the check covers entity beans as well.
 */
abstract class EmptyCreateEntity implements EntityBean { // flagged: empty ejbCreate
	public void ejbCreate() { }
}

class NotABean { // not a bean: ok
	public void helper() { }
}
