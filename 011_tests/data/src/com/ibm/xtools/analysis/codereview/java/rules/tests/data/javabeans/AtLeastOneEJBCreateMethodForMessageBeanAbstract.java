package com.ibm.xtools.analysis.codereview.java.rules.tests.data.javabeans;

import javax.ejb.MessageDrivenBean;

public abstract class AtLeastOneEJBCreateMethodForMessageBeanAbstract implements MessageDrivenBean { // flagged: ejbCreate has no body
	/**
	 * An abstract declaration has no body and counts as missing.
	 */
	public abstract void ejbCreate();
}
