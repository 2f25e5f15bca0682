package com.ibm.xtools.analysis.codereview.java.rules.tests.data.javabeans;

import javax.ejb.EntityBean;
import javax.ejb.SessionBean;

public abstract class AtLeastOneEJBPostCreateMethod implements EntityBean { // ok
	private int id;

	/**
	 * The parameter does not matter; the non-empty body is what passes.
	 */
	public void ejbPostCreate(int key) { id = key; }
}

abstract class NoPostCreateEntity implements EntityBean { } // flagged: no ejbPostCreate

abstract class EmptyPostCreateEntity implements EntityBean { // flagged: empty ejbPostCreate
	public void ejbPostCreate() { }
}

/**
 * Session beans are not checked for ejbPostCreate.
 */
abstract class SessionWithoutPostCreate implements SessionBean { } // not an entity: ok
