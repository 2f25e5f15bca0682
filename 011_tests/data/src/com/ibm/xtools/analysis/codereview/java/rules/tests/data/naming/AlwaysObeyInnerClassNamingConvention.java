package com.ibm.xtools.analysis.codereview.java.rules.tests.data.naming;

/**
 * Expects two results, bad_inner and lower; a nested class inside a static class is checked too.
 */
public class AlwaysObeyInnerClassNamingConvention {
	class Good { } // ok
	class bad_inner { } // flagged
	static class Holder {
		class lower { } // flagged
	}
}

class helper { } // top-level: ok
