package com.ibm.xtools.analysis.codereview.java.rules.tests.data.javabeans;

import javax.ejb.EntityBean;
import javax.ejb.MessageDrivenBean;
import javax.ejb.SessionBean;

public abstract class DeclareBeanClassNonAbstract implements SessionBean { } // flagged

abstract class AbstractEntityBean implements EntityBean { } // flagged

/**
 * Implements the interface methods so the class compiles without being abstract.
 */
class ConcreteListener implements MessageDrivenBean { // ok
	public void ejbRemove() { }
	public void setMessageDrivenContext(javax.ejb.MessageDrivenContext context) { }
}

abstract class AbstractHelper { } // not a bean: ok
