/* Stand-in for com.ibm.xtools.analysis.reporting (the analysis report registry), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.xtools.analysis.reporting;

import org.eclipse.osgi.util.NLS;

/**
 * Messages of the reporting, filled by NLS from messages.properties beside this class.
 */
public class Messages extends NLS
{
	private static final String BUNDLE_NAME = "com.ibm.xtools.analysis.reporting.messages"; //$NON-NLS-1$

	/** Shown by a report when the run has no results */
	public static String no_results;

	static
	{
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages()
	{
	}
}
