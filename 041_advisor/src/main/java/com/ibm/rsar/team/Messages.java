package com.ibm.rsar.team;

import org.eclipse.osgi.util.NLS;

/**
 * Externalized strings of the deliver advisor.
 */
public class Messages extends NLS {

	private static final String BUNDLE_NAME = "com.ibm.rsar.team.messages"; //$NON-NLS-1$

	/**
	 * Summary of the advisor's problem, also the label of its analysis history.
	 */
	public static String ADVISOR_PROBLEM_LABEL;
	public static String ADVISOR_PROBLEM_DETAILS;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
