package com.ibm.xtools.analysis.codereview.java.rules.tests.data.javabeans;

import java.security.Provider;
import javax.ejb.SessionBean;

public abstract class DoNotAccessSecurityConfig implements SessionBean {
	private Provider provider;

	public void configure(Provider next) {
		provider = next; // flagged: assignment
		Provider copy = next; // flagged: declaration
		// Calling a method on a Provider is a result, separate from declaring one.
		String name = copy.getName(); // flagged: call
		// Only types directly in java.security are matched; java.security.cert is a sub-package.
		java.security.cert.Certificate cert = null; // sub-package: ok
		name.trim(); // ok
	}
}

class SecurityHelper { // not a bean: ok
	void use(Provider p) { p.getName(); }
}
