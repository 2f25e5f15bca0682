/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core;

import org.eclipse.osgi.util.NLS;

/**
 * Messages of the analysis core, read from CoreMessages.properties; bind comes from NLS.
 */
public class CoreMessages extends NLS
{
	private static final String BUNDLE_NAME = "com.ibm.rsaz.analysis.core.CoreMessages"; //$NON-NLS-1$

	public static String execute_analyzeCategory_failure;
	public static String execute_analyzeRule_failure;
	public static String execute_parse_failure;
	public static String execute_extension_failure;
	public static String progress_label;
	public static String export_job;
	public static String label_parameter_severity_severe;
	public static String label_parameter_severity_warning;
	public static String label_parameter_severity_recommendation;
	public static String label_parameter_severity_unclassified;
	public static String label_parameter_severity_blocker;
	public static String label_parameter_severity_critical;
	public static String label_parameter_severity_major;
	public static String label_parameter_severity_minor;
	public static String label_parameter_severity_info;

	static
	{
		NLS.initializeMessages(BUNDLE_NAME, CoreMessages.class);
	}

	private CoreMessages()
	{
	}
}
