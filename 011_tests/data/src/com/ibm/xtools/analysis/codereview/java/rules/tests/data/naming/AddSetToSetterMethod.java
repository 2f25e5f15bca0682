package com.ibm.xtools.analysis.codereview.java.rules.tests.data.naming;

public class AddSetToSetterMethod {
	private int size;
	private String label;

	public void size(int size) { this.size = size; } // flagged
	/**
	 * The parameter name need not match the field.
	 */
	public void label(String text) { label = text; } // flagged
	public void setSize(int size) { this.size = size; } // starts with set: ok
	public void grow(int by) { size += by; } // compound assignment: ok
	/**
	 * Only an assignment of the parameter makes a setter.
	 */
	public void reset(int value) { size = 0; } // not the parameter: ok
}
