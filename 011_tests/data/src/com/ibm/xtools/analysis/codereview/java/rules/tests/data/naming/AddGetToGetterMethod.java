package com.ibm.xtools.analysis.codereview.java.rules.tests.data.naming;

public class AddGetToGetterMethod {
	private static AddGetToGetterMethod instance;
	private int size;
	private String name;
	private boolean ready;

	public int size() { return size; } // flagged
	/**
	 * Returning this.name counts the same as returning the bare field.
	 */
	public String name() { return this.name; } // flagged
	public int getSize() { return size; } // starts with get: ok
	public boolean ready() { return ready; } // boolean: ok
	public int twice() { return size * 2; } // not a plain field: ok
	/**
	 * Returns a static field of its own type, so it is taken as a factory.
	 */
	public static AddGetToGetterMethod current() { return instance; } // factory of its own class: ok
	public String toString() { return name; } // toString: ok
}
