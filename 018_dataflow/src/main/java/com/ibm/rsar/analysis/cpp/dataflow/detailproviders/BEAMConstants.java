/*
 * Shared string keys for BEAM parameters and complaint fields, plus the marker id and the platform
 * line separator. Each key's value equals its name, so the keys can be joined directly into
 * namespaced parameter names such as "beam::" + no_throw_list or "beam::<check>::" +
 * enabling_policy. Fields in an interface are implicitly public static final, so implementing
 * classes can use them unqualified.
 */
package com.ibm.rsar.analysis.cpp.dataflow.detailproviders;

public interface BEAMConstants {
	/**
	 * The identifier of the marker used for BEAM.
	 */
	public static final String	BEAM_MARKER= "com.ibm.beam.eclipse.beamMarker";
	
	public static final String allocation_may_return_null		= "allocation_may_return_null";
	public static final String assume_no_overflow				= "assume_no_overflow";
	/**
	 * The value keeps its trailing space, so keys built from it differ from
	 * "avalanche_prevention"; the global parameters panel passes the same spaced text.
	 */
	public static final String avalanche_prevention 			= "avalanche_prevention ";
	public static final String base_data					    = "base_data";
	public static final String build_root					    = "build_root";
	public static final String complaint_file 					= "complaint_file";
	public static final String conservative_dotbeam				= "conservative_dotbeam";
	public static final String data								= "data";
	public static final String clean_enum 						= "clean_enum";
	public static final String dirty_enum 						= "dirty_enum";
	public static final String extended_enum 					= "extended_enum";
	public static final String disabled_files 					= "disabled_files";
	public static final String disabled_functions 				= "disabled_functions";
	public static final String disabled_macros 					= "disabled_macros";
	public static final String disabling_comment 				= "disabling_comment";
	public static final String disabling_comment_capitalization	= "disabling_comment_capitalization";
	public static final String disabling_comment_policy 		= "disabling_comment_policy";
	public static final String expand_kind 						= "expand_kind";
	public static final String expand_max_lines 				= "expand_max_lines";
	public static final String ipa_check                        = "ipa_check";
	public static final String ipa                              = "ipa";
	public static final String may_add_null						= "may_add_null";
	public static final String may_call_null					= "may_call_null";
	public static final String may_free_null					= "may_free_null";
	public static final String may_read_null					= "may_read_null";
	public static final String may_write_null					= "may_write_null";
	public static final String max_time_per_kloc_in_sec			= "max_time_per_kloc_in_sec";
	public static final String new_returns_null					= "new_returns_null";
	public static final String nostdattr						= "nostdattr";
	/**
	 * Used by the global parameters panel both in each row label, as no_throw_list(key), and in
	 * the namespaced key it writes to changes.
	 */
	public static final String no_throw_list					= "no_throw_list";
	public static final String callee							= "callee";
	public static final String self							    = "self";
	public static final String parser_file					    = "parser_file";
	public static final String post_parms                       = "post_parms";
	public static final String state_file						= "state_file";
	public static final String stats_file						= "stats_file";
	public static final String unknown_functions_effect			= "unknown_functions_effect";
	public static final String unused_enum_value				= "unused_enum_value";
	public static final String user_innocent				    = "user_innocent";
	
	
	// The fields of each complaint
	public final static String complaint_options                = "complaint_options";
	public final static String show_source                      = "show_source";
	public final static String show_values                      = "show_values";
	public final static String disabled_for_user_written        = "disabled_for_user_written";
	public final static String	enabled_for_compiler_generated  = "enabled_for_compiler_generated";
	public final static String	enabled_in_macro				= "enabled_in_macro";
	/**
	 * CPPDataFlowProvider appends this to "beam::<check>::" and sets it to "always" for selected
	 * rules and "" for every other rule.
	 */
	public final static String	enabling_policy				    = "enabling_policy";
	public final static String	severity				        = "severity";
	/**
	 * Read once when the interface is initialized, from the JVM's line.separator property, for
	 * example "\n" on Unix and "\r\n" on Windows.
	 */
	public final static String LINE_SEPARATOR                   = System.getProperty("line.separator");
}
