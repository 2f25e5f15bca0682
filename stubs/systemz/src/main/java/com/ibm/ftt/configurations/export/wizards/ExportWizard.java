// Stand-in for ExportWizard of the z/OS tools' configuration push: its message to the user, written to standard error.
package com.ibm.ftt.configurations.export.wizards;

import com.ibm.ftt.configurations.core.IConfigurationConstants.MessageType;

/**
 * Tells the user how an export went.
 */
public final class ExportWizard {
	private ExportWizard() {
	}

	public static void displayMessage(String title, String text, MessageType type) {
		System.err.println(type + ": " + title + ": " + text); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
