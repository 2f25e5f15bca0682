/*
 * Exposes localized message strings as public static fields, which Eclipse NLS fills in when the
 * class loads, from the ".messages" bundle under the plug-in's symbolic name.
 */
package com.ibm.rsar.analysis.core.reporting;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Computed during static initialization, so the plug-in Activator must already have its
	 * default instance before any message here is first read.
	 */
	private static final String BUNDLE_NAME = Activator.getDefault().getBundle().getSymbolicName() + ".messages";
	public static String invalid_option;
	public static String catalina_configuration_error1;
	public static String catalina_configuration_error2;
	//HTML report
	public static String report_title_executed_rules;
	public static String report_title_scanned_resources;
	public static String rule_line;
	public static String report_url_project;
	public static String report_url;
	public static String top_menu_root;
	public static String top_menu_scan;
	public static String rule_file_not_specified_error;
	public static String rule_file_missing_error;
	public static String result_count_assignment;
	public static String invalid_report_type;
	static {
		// initialize resource bundles
		NLS.initializeMessages(BUNDLE_NAME,
				Messages.class);
	}

}
