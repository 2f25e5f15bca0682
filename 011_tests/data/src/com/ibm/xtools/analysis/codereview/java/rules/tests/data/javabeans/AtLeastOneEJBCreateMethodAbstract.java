package com.ibm.xtools.analysis.codereview.java.rules.tests.data.javabeans;

import javax.ejb.SessionBean;

public abstract class AtLeastOneEJBCreateMethodAbstract implements SessionBean { // flagged: ejbCreate has no body
	/**
	 * Abstract, so it has no body and does not satisfy the rule.
	 */
	public abstract void ejbCreate();
}
