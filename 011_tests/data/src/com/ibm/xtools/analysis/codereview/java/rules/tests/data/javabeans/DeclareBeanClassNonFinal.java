package com.ibm.xtools.analysis.codereview.java.rules.tests.data.javabeans;

import javax.ejb.EntityBean;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.ejb.SessionBean;

/**
 * Methods are implemented because a final class cannot be abstract.
 */
public final class DeclareBeanClassNonFinal implements MessageDrivenBean { // flagged
	public void ejbRemove() { }
	public void setMessageDrivenContext(MessageDrivenContext context) { }
}

final class FinalListener implements MessageDrivenBean { // flagged
	public void ejbRemove() { }
	public void setMessageDrivenContext(MessageDrivenContext context) { }
}

/**
 * Abstract and not final, so both session and entity beans here pass.
 */
abstract class OpenSessionBean implements SessionBean { } // ok

abstract class OpenEntityBean implements EntityBean { } // ok

final class FinalHelper { } // not a bean: ok
