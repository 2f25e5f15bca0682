package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

public class AlwaysPostfixCapitalLForLongConstants {
	/**
	 * A lower-case l is easy to misread as the digit 1.
	 */
	long a = 10l; // flagged
	long b = 20L; // upper case: ok
	/**
	 * The suffix check applies to hex literals too.
	 */
	long c = 0x1Fl; // flagged
	int d = 7; // no suffix: ok
}
