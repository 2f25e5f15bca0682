package com.ibm.xtools.analysis.codereview.java.rules.tests.data.loop;

import java.io.IOException;
import java.io.Reader;

public class AvoidAssignmentInWhileLoopCondition {
	public void scan(Reader in) throws IOException {
		int c;
		boolean more;
		while ((c = in.read()) != -1) { } // flagged
		// The assignment need not be compared directly; any assignment in the condition counts.
		while ((more = in.ready()) && c != 0) { } // flagged
		while (in.read() != -1) { c = 0; } // assignment in the body: ok
		// A for loop is left to the other rule.
		for (; (c = in.read()) > 0;) { } // for loop: ok
	}
}
