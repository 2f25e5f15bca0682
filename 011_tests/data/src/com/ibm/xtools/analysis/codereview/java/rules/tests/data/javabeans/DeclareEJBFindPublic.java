package com.ibm.xtools.analysis.codereview.java.rules.tests.data.javabeans;

import javax.ejb.EntityBean;

public abstract class DeclareEJBFindPublic implements EntityBean {
	public Object ejbFindByPrimaryKey(Object key) { return key; } // ok
	Object ejbFindByName(String name) { return name; } // flagged: not public
	public static Object ejbFindAll() { return null; } // flagged: static
	/**
	 * Only names starting with ejbFind are checked, so findLocal is skipped.
	 */
	Object findLocal() { return null; } // not ejbFind: ok
}
