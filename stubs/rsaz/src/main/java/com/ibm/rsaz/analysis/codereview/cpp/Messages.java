/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.codereview.cpp;

import org.eclipse.osgi.util.NLS;

/**
 * Messages of C/C++ code review, read from messages.properties; bind comes from NLS.
 */
public class Messages extends NLS
{
	private static final String BUNDLE_NAME = "com.ibm.rsaz.analysis.codereview.cpp.messages"; //-NLS-1$

	public static String AnalysisCNatureArtifactCollector_label;

	static
	{
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages()
	{
	}
}
