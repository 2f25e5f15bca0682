package com.ibm.xtools.analysis.codereview.java.rules.tests.data.javabeans;

import javax.ejb.MessageDrivenBean;
import javax.ejb.SessionBean;

public abstract class AtLeastOneEJBCreateMethodForMessageBean implements MessageDrivenBean { // ok
	private int count;

	/**
	 * A non-empty body is what lets this class pass.
	 */
	public void ejbCreate() { count = 0; }
}

abstract class NoCreateListener implements MessageDrivenBean { } // flagged: no ejbCreate

abstract class EmptyCreateListener implements MessageDrivenBean { // flagged: empty ejbCreate
	public void ejbCreate() { }
}

/**
 * A session bean without ejbCreate shows the check is limited to message-driven beans.
 */
abstract class SessionWithoutCreate implements SessionBean { } // not message-driven: ok
