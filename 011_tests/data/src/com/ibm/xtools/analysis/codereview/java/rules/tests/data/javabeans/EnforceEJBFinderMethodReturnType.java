package com.ibm.xtools.analysis.codereview.java.rules.tests.data.javabeans;

import java.util.Collection;
import java.util.Enumeration;
import javax.ejb.EntityBean;

public abstract class EnforceEJBFinderMethodReturnType implements EntityBean {
	public String ejbFindByPrimaryKey(String key) { return key; } // ok
	public String ejbFindByPrimaryKey(Integer key) { return null; } // flagged: return type is not the key type
	/**
	 * The return type matches the key, but a new value is returned instead of key.
	 */
	public Long ejbFindByPrimaryKey(Long key) { return Long.valueOf(1); } // flagged: does not return the key
	/**
	 * Collection and Enumeration are accepted; a List return is not, though List is a Collection.
	 */
	public Collection ejbFindAll() { return null; } // ok
	public Enumeration ejbFindByOwner(String owner) { return null; } // ok
	public java.util.List ejbFindByName(String name) { return null; } // flagged
}
