package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

public class AlwaysDeclarePrivateConstantFieldsFinal {
	private int limit = 10; // flagged: never changed
	private final int max = 5; // final: ok
	private int count; // incremented: ok
	private int total; // assigned through this: ok
	/**
	 * Each declarator is judged alone. a is only read, while b is written in update.
	 */
	private long a = 1, b = 2; // a flagged, b assigned
	public int shared = 1; // not private: ok
	private String name = "x"; // not primitive: ok

	public void update() {
		count++;
		this.total = limit + max + shared;
		b = a + name.length();
	}
}
