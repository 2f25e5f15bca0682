package com.ibm.xtools.analysis.codereview.java.rules.tests.data.javabeans;

import javax.ejb.EntityBean;

public abstract class AtLeastOneEJBPostCreateMethodAbstract implements EntityBean { // flagged: ejbPostCreate has no body
	/**
	 * No body to inspect, so it counts like a missing method.
	 */
	public abstract void ejbPostCreate();
}
