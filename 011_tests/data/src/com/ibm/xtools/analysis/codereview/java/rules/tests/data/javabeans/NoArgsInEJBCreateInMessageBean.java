package com.ibm.xtools.analysis.codereview.java.rules.tests.data.javabeans;

import javax.ejb.MessageDrivenBean;
import javax.ejb.SessionBean;

public abstract class NoArgsInEJBCreateInMessageBean implements MessageDrivenBean {
	public void ejbCreate() { } // ok
	public void ejbCreate(String queue) { } // flagged
	/**
	 * Any parameter count above zero is a result, one or two alike.
	 */
	public void ejbCreate(int a, int b) { } // flagged
}

/**
 * Arguments to ejbCreate are fine in a session bean.
 */
abstract class SessionCreateWithArgs implements SessionBean {
	public void ejbCreate(String name) { } // not message-driven: ok
}
