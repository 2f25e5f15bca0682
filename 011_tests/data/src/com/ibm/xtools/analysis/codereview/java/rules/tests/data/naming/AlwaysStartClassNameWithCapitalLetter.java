package com.ibm.xtools.analysis.codereview.java.rules.tests.data.naming;

/**
 * Expects two results, inner and helperClass; interface lowerApi passes.
 */
public class AlwaysStartClassNameWithCapitalLetter {
	class inner { } // flagged
}

class helperClass { } // flagged

interface lowerApi { } // interface: ok

class Fine { } // ok
