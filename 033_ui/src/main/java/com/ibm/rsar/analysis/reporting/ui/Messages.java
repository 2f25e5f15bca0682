package com.ibm.rsar.analysis.reporting.ui;

import org.eclipse.osgi.util.NLS;

/**
 * Messages of the reporting user interface, filled by NLS from messages.properties beside this class.
 */
public class Messages extends NLS {

	private static final String BUNDLE_NAME = "com.ibm.rsar.analysis.reporting.ui.messages"; //$NON-NLS-1$

	public static String report_menu_label;
	public static String report_menu_tooltip;
	public static String report_dialog_title;
	public static String report_dialog_title_detail;
	public static String report_dialog_description;
	public static String report_select_exporter;
	public static String report_show_description;
	public static String report_select_type;
	public static String report_select_type_html;
	public static String report_select_type_pdf;
	public static String report_generating_job;
	public static String no_results;

	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
