package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

public class AlwaysDeclareInnerClassesPrivate {
	public class Exposed { } // flagged
	protected static class Shared { } // flagged
	private class Hidden { // ok
		/**
		 * Nesting inside a private class does not exempt a public member class.
		 */
		public class Deep { } // flagged
	}
	class PackageLevel { } // ok
}
