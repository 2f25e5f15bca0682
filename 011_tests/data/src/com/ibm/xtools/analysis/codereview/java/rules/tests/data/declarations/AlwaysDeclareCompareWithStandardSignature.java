package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

import java.util.Comparator;

/**
 * This is a raw Comparator, so the standard signature takes two Objects. Each other compare
 * overload is compared to it.
 */
public class AlwaysDeclareCompareWithStandardSignature implements Comparator {
	public int compare(Object first, Object second) { return 0; } // standard: ok
	public int compare(String first, String second) { return 0; } // flagged: parameter types
	protected int compare(Object only) { return 0; } // flagged: not public, one parameter
}

class PlainCompare {
	public long compare(String a) { return 0; } // not a Comparator: ok
}
