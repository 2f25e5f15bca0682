package com.ibm.xtools.analysis.codereview.java.rules.tests.data.javabeans;

import javax.ejb.SessionBean;

public abstract class DoNotLoadNativeLibrary implements SessionBean {
	public void init() {
		System.loadLibrary("native"); // flagged
		System.load("/lib/native.so"); // flagged
		// Other System calls are not matched, only the two library loaders.
		System.getProperty("java.home"); // ok
	}
}

class NativeLoader { // not a bean: ok
	void load() { System.loadLibrary("native"); }
}
