package com.ibm.rsar.analysis.beam.core.util;

/**
 *         This interface includes the string constants used in this plugin.
 * 
 */

public interface StringConstants {
	String SLASH = "/"; //$NON-NLS-1$

	String SPACE = " "; //$NON-NLS-1$

	String OPEN_BRACKET = "("; //$NON-NLS-1$

	String CLOSE_BRACKET = ")"; //$NON-NLS-1$

	String OPEN_CURLY_BRACKET = "{"; //$NON-NLS-1$

	String CLOSE_CURLY_BRACKET = "}"; //$NON-NLS-1$

	String EQUALS = "="; //$NON-NLS-1$

	String ONE = "1"; //$NON-NLS-1$

	/**
	 * Taken from the JVM at interface load, so it follows the running platform, for example "\n"
	 * on Linux.
	 */
	String LINE_SEPARATOR = System.getProperty("line.separator"); //$NON-NLS-1$

	String BEAM = "beam::"; //$NON-NLS-1$

	String BEAM_ENABLE_POLICY = "::enabling_policy"; //$NON-NLS-1$

	String BEAM_ENABLE_POLICY_ALWAYS = "always"; //$NON-NLS-1$

	/**
	 * Prefix for a command-line option; the value is appended directly after the equals sign, with
	 * no space.
	 */
	String BEAM_SOURCE = "--beam::source="; //$NON-NLS-1$

	String BEAM_XML_OUTPUT = "--beam::xml_complaint_file="; //$NON-NLS-1$

	/**
	 * Separates a label from its value.
	 */
	String LABEL_SEPERATOR = ":"; //$NON-NLS-1$

	/**
	 * The C and C++ forms differ only in the language segment, so choose by compiler language.
	 */
	String BEAM_C_HEADER = "beam::compiler::c::system_include_path"; //$NON-NLS-1$

	String BEAM_CPP_HEADER = "beam::compiler::cpp::system_include_path"; //$NON-NLS-1$

	String BEAM_C_MACRO_DEF = "beam::compiler::c::predefined_macro"; //$NON-NLS-1$

	String BEAM_CPP_MACRO_DEF = "beam::compiler::cpp::predefined_macro"; //$NON-NLS-1$

	String BEAM_COMPILER_CONFIGURATION = "--beam::compiler"; //$NON-NLS-1$

}
