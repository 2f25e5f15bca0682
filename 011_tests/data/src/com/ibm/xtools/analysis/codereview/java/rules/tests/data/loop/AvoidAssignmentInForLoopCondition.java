package com.ibm.xtools.analysis.codereview.java.rules.tests.data.loop;

import java.io.IOException;
import java.io.Reader;

public class AvoidAssignmentInForLoopCondition {
	public void scan(Reader in) throws IOException {
		int c;
		for (int i = 0; (c = in.read()) != -1; i++) { } // flagged
		// An assignment nested inside a longer condition is found too.
		for (int i = 0, j = 0; i < 3 && (j = i) >= 0; i++) { } // flagged
		// Only the condition is checked, not the initializer or update.
		for (int i = 0; i < 10; i += 2) { } // assignment in the update: ok
		while ((c = in.read()) != -1) { } // while loop: ok
	}
}
