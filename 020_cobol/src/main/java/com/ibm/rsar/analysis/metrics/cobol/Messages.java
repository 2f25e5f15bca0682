/*
 * Holds the plugin's localized strings as public static fields, which NLS fills from a properties
 * bundle named after the plugin's symbolic name plus ".messages". Each field takes the value of
 * the bundle key with the same name. Loading happens once, on first use of the class, and needs
 * CobolMetricsPlugin.getDefault() to return the started plugin.
 */
package com.ibm.rsar.analysis.metrics.cobol;

import org.eclipse.osgi.util.NLS;

/**
 * NLS messages.
 */
public class Messages extends NLS
{
    public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp., 5724-T07, Copyright Example Corp. 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final String BUNDLE_NAME = CobolMetricsPlugin.getDefault().getBundle().getSymbolicName()+".messages"; //$NON-NLS-1$

	public static String reportAllByCategoryTitle = null;
	public static String collecting_measurements_label;

	public static String MetricsDataCollector_LABEL;

	public static String field_metric = null;
	public static String field_rule = null;
	public static String field_resource = null;
	public static String analysisResultView_unitlabel = null;
	
	/* COBOL Metrics errors */
	public static String COBOL_Metrics_Error;
	public static String COBOL_Metrics_Error_ExceptionMsg;
	public static String VIEWER_OPEN;
	public static String METRICS_JUNIT_EXPORTER_CATEGORY = null;
	public static String METRICS_JUNIT_EXPORTER_RESOURCE = null;
	public static String METRICS_JUNIT_EXPORTER_VALUE = null;
	
	/* Metrics filters. */
	public static String action_resultFilter_metrics_results_tooltip;
	public static String action_resultFilter_metrics_all_tooltip;

	
	/**
	 * This block must come after the field initializers above, since static initializers run in
	 * textual order. If it came earlier, the explicit null assignments would overwrite the loaded
	 * values.
	 */
	static
    {
		// load message values from bundle file
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
}
