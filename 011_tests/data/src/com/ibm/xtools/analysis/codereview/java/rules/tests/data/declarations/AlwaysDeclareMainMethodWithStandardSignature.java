package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

public class AlwaysDeclareMainMethodWithStandardSignature {
	public static void main(String[] args) { } // standard: ok
}

class MainInstance {
	public void main(String[] args) { } // flagged: not static
}

class MainVarargs {
	/**
	 * String... compiles to String[], so the difference lies only in the source text.
	 */
	public static void main(String... args) { } // flagged: not written String[]
}

class MainOther {
	public static void start(String[] args) { } // not main: ok
}
