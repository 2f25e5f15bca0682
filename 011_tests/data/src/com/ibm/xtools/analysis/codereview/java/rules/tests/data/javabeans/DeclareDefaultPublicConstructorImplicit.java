package com.ibm.xtools.analysis.codereview.java.rules.tests.data.javabeans;

import javax.ejb.EntityBean;
import javax.ejb.SessionBean;

public abstract class DeclareDefaultPublicConstructorImplicit implements SessionBean { // ok: implicit public constructor
}

/**
 * Without public on the class, the default constructor has package access.
 */
abstract class ImplicitPackageConstructorEntity implements EntityBean { // flagged: implicit constructor is not public
}
