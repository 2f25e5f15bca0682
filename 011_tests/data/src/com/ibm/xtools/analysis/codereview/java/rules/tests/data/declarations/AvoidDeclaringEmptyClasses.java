package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

public class AvoidDeclaringEmptyClasses { // has a field and a type: ok
	int x;

	static class Nothing { } // flagged
}

class EmptyClass { } // flagged

/**
 * An interface with no members counts as empty too.
 */
interface EmptyMarker { } // flagged

class BusyClass { // has a method: ok
	void m() { }
}
