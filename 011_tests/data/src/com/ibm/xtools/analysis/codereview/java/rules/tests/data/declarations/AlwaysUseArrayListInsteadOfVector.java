package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class AlwaysUseArrayListInsteadOfVector {
	/**
	 * Only local variables are checked, so this field keeps its Vector type.
	 */
	private Vector field = new Vector(); // field, not a local: ok

	public void fill() {
		Vector v = new Vector(); // flagged
		java.util.Vector w = null; // flagged
		Vector<String> g = null; // flagged: generic
		ArrayList list = new ArrayList(); // ok
		// The declared type decides, not the created object.
		List other = new Vector(); // declared as List: ok
	}
}
