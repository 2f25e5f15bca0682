package com.ibm.rsar.analysis.codereview.cobol.pde.templates;

import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;

/**
 * Admits only text that can be part of a qualified Java name: Java identifier characters and dots.
 */
public class JavaNameVerifyListener implements VerifyListener {

	public void verifyText(VerifyEvent e) {
		for (int i = 0; i < e.text.length(); i++) {
			char c = e.text.charAt(i);
			// One bad character rejects the whole insertion, so pasting "a b" inserts nothing.
			// Empty text, as from a deletion, always passes.
			if (c != '.' && !Character.isJavaIdentifierPart(c)) {
				e.doit = false;
				return;
			}
		}
	}
}
