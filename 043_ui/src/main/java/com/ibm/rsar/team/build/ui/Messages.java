/*
 * Supplies the localized strings used by the RSAR build configuration editor and results views.
 * When the class loads, the static initializer has Eclipse NLS read the messages bundle and assign
 * each key's text to the public static String field with the same name, so the fields are filled
 * before any caller reads them.
 */
package com.ibm.rsar.team.build.ui;

import org.eclipse.osgi.util.NLS;

/**
 * Externalized Strings
 */
public class Messages extends NLS {
	/**
	 * Base name of the properties bundle; NLS resolves it through this class's loader to
	 * messages.properties in this package, plus locale variants such as messages_de.properties.
	 */
	private static final String BUNDLE_NAME = "com.ibm.rsar.team.build.ui.messages"; //$NON-NLS-1$

	/**
	 * Private so the class is never instantiated; all access goes through its static fields.
	 */
	private Messages() {
	}

	/**
	 * Common strings
	 */
	public static String RSARconfiguration_directory_section_text;
	/**
	 * Field names double as bundle keys: renaming a field without renaming its key leaves the
	 * field holding the NLS missing-message text instead of a translation.
	 */
	public static String RSARconfiguration_directory_section_description;
	public static String RSARconfiguration_directory_text;
	public static String RSARconfiguration_directory_description;
	public static String RSARconfiguration_directory_error;
	public static String RSARconfiguration_reportOptions_section_text;
	public static String RSARconfiguration_reportOptions_section_description;
	public static String RSARconfiguration_report_reportButton;
	public static String RSARconfiguration_report_xmlButton;
	public static String RSARconfiguration_report_affectResults;
	public static String RSARconfiguration_targetOptions_section_text;
	public static String RSARconfiguration_targetOptions_section_description;
	public static String RSARconfiguration_exclusions_text;
	public static String RSARconfiguration_exclusions_description;
	public static String RSARconfiguration_classpath_text;
	public static String RSARconfiguration_classpath_description;
	public static String RSARconfiguration_rule_section_text;
	public static String RSARconfiguration_rule_section_description;
	public static String RSARconfiguration_rule_location_button;
	public static String RSARconfiguration_rule_location_description;
	public static String RSARconfiguration_rule_tree_button;
	public static String RSARconfiguration_rule_tree_description;
	public static String RSARconfiguration_rule_not_available;
	public static String RSARconfiguration_rule_error;
	public static String RSARresults_title;
	public static String RSARresults_full_title;
	public static String RSARresults_full_description;
	public static String RSARresults_view;
	public static String RSARresults_none_available;
	public static String RSARresults_problem_retrieving_history;
	public static String RSARresults_analysis_summary_group;
	public static String RSARresults_execution_time;
	public static String RSARresults_number_locations;
	public static String RSARresults_number_rules;
	public static String RSARresults_result_summary_group;
	public static String RSARresults_number_visible;
	public static String RSARresults_number_ignored;
	/**
	 * These analysis-type labels follow the same rule; they are public static and non-final
	 * because NLS writes them by reflection at load time.
	 */
	public static String CCppCodeReview;
	public static String CCppDataflow;
	public static String CCppMetrics;
	public static String JavaCodeReview;
	public static String JavaDataflow;
	public static String JavaMetrics;
	public static String RSARresults_result_selection_description;
	public static String RSARresults_result_selection;
	public static String RSARresults_selection_description;
	public static String RSARresults_rule;
	public static String RSARresults_location;
	public static String RSARresults_line_number;
	public static String RSARresults_severity;
	public static String RSARresults_value;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
}
