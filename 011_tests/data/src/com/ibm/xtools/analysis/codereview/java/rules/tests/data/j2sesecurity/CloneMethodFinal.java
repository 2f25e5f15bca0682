package com.ibm.xtools.analysis.codereview.java.rules.tests.data.j2sesecurity;

/**
 * Two results: the public and protected clone of Cloneable classes that are not final.
 */
public class CloneMethodFinal implements Cloneable {
	public Object clone() throws CloneNotSupportedException { return super.clone(); } // flagged
}

class FinalClone implements Cloneable {
	public final Object clone() throws CloneNotSupportedException { return super.clone(); } // final: ok
}

class ProtectedClone implements Cloneable {
	protected Object clone() throws CloneNotSupportedException { return super.clone(); } // flagged
}

/**
 * Not Cloneable, so even a public non-final clone passes.
 */
class NotCloneable {
	public Object clone() { return null; } // not Cloneable: ok
}
