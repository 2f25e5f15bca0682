/*
 * Gathers the constants shared by the ODA classes: native type codes, data set ids with integer
 * type codes, and the column names the result sets use. StringMapResultSet takes VALUE_NAME and
 * VALUE as the names of its two columns and matches on them in findColumn.
 */
package com.ibm.rsar.analysis.reporting.oda.impl;

/** Constants used by the ODA engine */
public final class Constants {

	/** The natives type */
	public static final int STRING_NATIVE_TYPE = 1;
	/**
	 * StringMapResultSet.getColumnType returns the literal 1 for both columns, which equals
	 * STRING_NATIVE_TYPE, so changing the code here does not change that result.
	 */
	public static final int INTEGER_NATIVE_TYPE = 4;

	/** The ODA ids of the data sets */
	public static final String SINGLE_FILE_DATA_SET = "com.ibm.rsar.analysis.reporting.oda.singleFileDataSet".intern(); //$NON-NLS-1$
	public static final String MULTI_FILE_DATA_SET = "com.ibm.rsar.analysis.reporting.oda.multiFileDataSet".intern(); //$NON-NLS-1$
	public static final String METRICS_DATA_SET = "com.ibm.rsar.analysis.reporting.oda.metricsDataSet".intern(); //$NON-NLS-1$
	public static final String STRING_MAP_DATA_SET = "com.ibm.rsar.analysis.reporting.oda.stringMapDataSet".intern(); //$NON-NLS-1$

	public static final int SINGLE_FILE_TYPE = 0;
	public static final int MULTI_FILE_TYPE = 1;
	public static final int METRICS_RESULTS_TYPE = 2;
	public static final int STRING_MAP_TYPE = 3;

	public static final String TITLE_NAME = "title".intern(); //$NON-NLS-1$
	public static final String CATEGORY_NAME = "categoryName".intern(); //$NON-NLS-1$
	public static final String RULE_NAME = "ruleName".intern(); //$NON-NLS-1$
	public static final String FILE_ID = "resource".intern(); //$NON-NLS-1$
	public static final String LINE_NUMBER = "line".intern(); //$NON-NLS-1$

	/**
	 * Column 1 of StringMapResultSet, the map key, is named VALUE_NAME. Column 2, the map value,
	 * is named VALUE.
	 */
	public static final String VALUE_NAME = "valueName".intern(); //$NON-NLS-1$
	public static final String VALUE = "value".intern(); //$NON-NLS-1$

	public static final String ICON_NAME = "icon".intern(); //$NON-NLS-1$
	public static final String VISIBILITY = "visibility".intern(); //$NON-NLS-1$
	public static final String PACKAGE_NAME = "package".intern(); //$NON-NLS-1$
	public static final String CLASS_NAME = "class".intern(); //$NON-NLS-1$
	public static final String METHOD_NAME = "method".intern(); //$NON-NLS-1$
}
