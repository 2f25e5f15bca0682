package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

public abstract class AlwaysHaveAbstractMethodInAbstractClass {
	abstract void draw(); // has an abstract method: ok
}

abstract class NoAbstractMethod { // flagged
	void draw() { }
}

/**
 * With no members, this class also has no abstract method, so it is reported.
 */
abstract class EmptyAbstract { } // flagged

class ConcreteShape { // not abstract: ok
	void draw() { }
}
