package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

public class AtLeastOneMethodFieldInPublicClass {
	public void run() { } // public member: ok

	/**
	 * Member classes are checked one by one. The outer class passes because of its public run.
	 */
	public static class Closed { // flagged: only private members
		private int x;
	}

	public static class PackageOnly { // flagged: only package members
		int y;
		void m() { }
	}

	public static class Open { // protected member: ok
		protected int z;
	}

	static class NotPublic { } // not public: ok
}
