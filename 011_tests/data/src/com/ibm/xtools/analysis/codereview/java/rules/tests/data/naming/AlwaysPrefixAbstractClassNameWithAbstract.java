package com.ibm.xtools.analysis.codereview.java.rules.tests.data.naming;

/**
 * Expects two results, nested Shape and top-level Base; interfaces pass.
 */
public class AlwaysPrefixAbstractClassNameWithAbstract { // not abstract: ok
	abstract static class Shape { } // flagged
	abstract static class AbstractShape { } // ok
}

abstract class Base { } // flagged

interface Drawable { } // interface: ok
