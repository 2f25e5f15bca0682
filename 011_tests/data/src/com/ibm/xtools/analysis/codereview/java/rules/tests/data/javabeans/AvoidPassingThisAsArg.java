package com.ibm.xtools.analysis.codereview.java.rules.tests.data.javabeans;

import java.util.List;
import javax.ejb.SessionBean;

public abstract class AvoidPassingThisAsArg implements SessionBean {
	public void register(List<Object> list) {
		list.add(this); // flagged
		// A static call taking this is flagged as well.
		System.identityHashCode(this); // flagged
		list.add(list); // ok
		// The result of a call on this is passed, not this itself.
		list.add(this.toString()); // not a bare this: ok
	}
}

class PlainRegistrar { // not a bean: ok
	void register(List<Object> list) { list.add(this); }
}
