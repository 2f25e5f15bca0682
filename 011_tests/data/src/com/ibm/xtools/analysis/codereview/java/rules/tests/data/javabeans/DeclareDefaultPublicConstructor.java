package com.ibm.xtools.analysis.codereview.java.rules.tests.data.javabeans;

import javax.ejb.EntityBean;
import javax.ejb.MessageDrivenBean;
import javax.ejb.SessionBean;

public abstract class DeclareDefaultPublicConstructor implements SessionBean { // ok
	public DeclareDefaultPublicConstructor() { }
}

/**
 * A public constructor with arguments does not count; a public no-argument one is needed.
 */
abstract class ArgOnlyEntity implements EntityBean { // flagged: no no-argument constructor
	public ArgOnlyEntity(int id) { }
}

abstract class PrivateConstructorListener implements MessageDrivenBean { // flagged: not public
	private PrivateConstructorListener() { }
}

/**
 * A constructor with arguments outside a bean is ignored.
 */
class PlainWithArgs { // not a bean: ok
	PlainWithArgs(int x) { }
}
