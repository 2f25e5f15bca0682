package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

/**
 * With Comparable<String>, the standard parameter is String.
 */
public class AlwaysDeclareComparetoMethodWithStandardSignature implements Comparable<String> {
	public int compareTo(String other) { return 0; } // standard: ok
	public int compareTo(Integer other) { return 0; } // flagged: not the type argument
}

/**
 * A raw Comparable expects Object, which RawWrongOrder below does not use.
 */
abstract class RawOrder implements Comparable {
	public int compareTo(Object other) { return 0; } // raw Comparable with Object: ok
}

abstract class RawWrongOrder implements Comparable {
	public int compareTo(RawWrongOrder other) { return 0; } // flagged: raw Comparable needs Object
}

/**
 * This class is not Comparable, so its compareTo is not checked.
 */
class NotComparable {
	public long compareTo(String other) { return 0; } // not Comparable: ok
}
