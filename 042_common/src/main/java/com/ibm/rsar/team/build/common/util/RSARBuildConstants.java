/*
 * Shared constants for the build code. They cover the build result provider and content type ids,
 * a severity scale from 0 to 5, and the separators and keyword that RSARBuildUtil uses to write
 * and parse rule selection strings.
 */
package com.ibm.rsar.team.build.common.util;

public class RSARBuildConstants {

	public static final String RSAR_BUILDRESULT_ID = "com.ibm.rsar.team.build.ui.resultprovider"; //$NON-NLS-1$
	public static final String RSAR_BUILDRESULT_CONTENTTYPE = "com.ibm.rsar.team.build.analysishistory"; //$NON-NLS-1$



	/**
	 * Besides meaning an unknown severity, 0 is the map index RSARBuildUtil uses for rule ids with
	 * no dotted tag.
	 */
	public static final int SEVERITY_UNKNOWN = 0;
	public static final int SEVERITY_LOW = 1;
	public static final int SEVERITY_MEDIUM_LOW = 2;
	public static final int SEVERITY_MIDDLE = 3;
	public static final int SEVERITY_MEDIUM_HIGH = 4;
	public static final int SEVERITY_HIGH = 5;

	/**
	 * getSeverityString and getMetricsSeverityString return this empty string for a severity
	 * outside 1 to 5.
	 */
	public static final String EMPTY_STRING = ""; //$NON-NLS-1$
	public static final String DOT = "."; //$NON-NLS-1$
	public static final String COLON = ":"; //$NON-NLS-1$
	public static final String SEMI_COLON= ";"; //$NON-NLS-1$
	public static final String COMMA= ","; //$NON-NLS-1$
	public static final String SPACE= " "; //$NON-NLS-1$
	public static final String AMPERSAND = "&"; //$NON-NLS-1$
	/**
	 * This keyword is the token that separates the tag table from the rule groups in a rule
	 * selection string.
	 */
	public static final String RULES = "RULES"; //$NON-NLS-1$
	public static final String HTML = "HTML"; //$NON-NLS-1$
	public static final String XML = "XML"; //$NON-NLS-1$
	public static final String PARENTHESES = "()"; //$NON-NLS-1$

}
