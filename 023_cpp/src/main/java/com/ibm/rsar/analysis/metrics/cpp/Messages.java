/*
 * Holds the localized strings of the C/C++ metrics code as public static fields. The static block
 * calls NLS.initializeMessages, which fills each field from the bundle named by BUNDLE_NAME by
 * matching its key to the field name.
 */
package com.ibm.rsar.analysis.metrics.cpp;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle. The keys in it must match the field names below exactly.
	 */
	private static final String BUNDLE_NAME = "com.ibm.rsar.analysis.metrics.cpp.messages"; //$NON-NLS-1$

	/**
	 * Logged by CppMetricsProvider when a category's analysis throws something other than a
	 * cancellation.
	 */
	public static String analysis_error;

	public static String data_population_error;
	public static String default_domain;

	/**
	 * Display labels for the data collectors, one per kind of measurement.
	 */
	public static String line_measurement_data_collector_label;
	public static String resource_data_collector_label;
	public static String element_measurement_data_collector_label;
	public static String inheritance_measurement_data_collector_label;
	public static String complexity_measurement_data_collector_label;
	public static String block_measurement_data_collector_label;
	public static String cohesion_measurement_data_collector_label;
	public static String halstead_measurement_data_collector_label;
	public static String include_measurement_data_collector_label;

	/**
	 * Short display names for the individual metrics.
	 */
	public static String average_attributes_abbreviation;
	public static String average_constructors_abbreviation;
	public static String average_functions_abbreviation;
	public static String average_parameters_abbreviation;
	public static String interface_count_abbreviation;
	public static String number_of_attributes_abbreviation;
	public static String number_of_constructors_abbreviation;
	public static String number_of_functions_abbreviation;
	public static String number_of_includes_abbreviation;
	public static String types_per_package_abbreviation;
	public static String lines_of_code_abbreviation;
	public static String total_lines_of_code_abbreviation;
	public static String number_of_comments_abbreviation;
	public static String average_number_of_comments_abbreviation;
	public static String average_lines_of_code_abbreviation;
	public static String comment_to_code_ratio_abbreviation;
	public static String cyclomatic_complexity_abbreviation;
	public static String depth_of_inheritance_abbreviation;
	
	/**
	 * Abbreviations for the Halstead family of measures.
	 */
	public static String difficulty_level_abbreviation;
	public static String effort_to_implement_abbreviation;
	public static String number_of_delivered_bugs_abbreviation;
	public static String number_of_operands_abbreviation;
	public static String number_of_operators_abbreviation;
	public static String number_of_unique_operands_abbreviation;
	public static String number_of_unique_operators_abbreviation;
	public static String program_length_abbreviation;
	public static String program_level_abbreviation;
	public static String program_vocabulary_size_abbreviation;
	public static String program_volume_abbreviation;
	public static String time_to_implement_abbreviation;

	/**
	 * Message texts named wrong_data, given here with the numbering they have in the bundle.
	 */
	public static String wrong_data_1;
	public static String wrong_data_2;

	/**
	 * Report titles: a general one and variants for when there are no classes or no methods.
	 */
	public static String reportAllByCategoryTitle;
	public static String reportAllByCategoryTitleNoClasses;
	public static String reportAllByCategoryTitleNoMethods;


	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so the class is never instantiated; callers use the static fields only.
	 */
	private Messages() {
	}
}
