package com.ibm.rsar.analysis.metrics.pl1;

import org.eclipse.osgi.util.NLS;

/**
 * This class holds string constant values for analysis messages
 */
public class Messages extends NLS 
{
	/**
	 * The bundle name comes from the plugin symbolic name, so loading this class needs the plugin
	 * to be active already.
	 */
	private static final String BUNDLE_NAME = Pl1MetricsPlugin.getDefault().getBundle().getSymbolicName() + ".messages"; //$NON-NLS-1$
	
	public static String collecting_measurements_label;
	
	public static String MetricsDataCollector_LABEL;
	
	/**
	 * The null initialisers are overwritten when NLS fills the fields in the static block.
	 */
	public static String reportAllByCategoryTitle = null; //$NON-NLS-1$
	public static String field_metric = null; //$NON-NLS-1$
	public static String field_rule = null; //$NON-NLS-1$
	public static String field_resource = null; //$NON-NLS-1$
	public static String analysisResultView_unitlabel = null; //$NON-NLS-1$
	public static String PL1_Metrics_Error;
	public static String PL1_Metrics_Error_ExceptionMsg;
	
	// For use in opening the metrics filter viewer
	public static String VIEWER_OPEN;

	public static String METRICS_JUNIT_EXPORTER_CATEGORY = null; //$NON-NLS-1$
	public static String METRICS_JUNIT_EXPORTER_RESOURCE = null; //$NON-NLS-1$
	public static String METRICS_JUNIT_EXPORTER_VALUE = null; //$NON-NLS-1$
	
	public static String action_resultFilter_metrics_results_tooltip;
	public static String action_resultFilter_metrics_all_tooltip;
	
	public static String metrics_calc_failed = null; //$NON-NLS-1$
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
}
