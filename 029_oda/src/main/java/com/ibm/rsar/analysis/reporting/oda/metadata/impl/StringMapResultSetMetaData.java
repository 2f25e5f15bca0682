package com.ibm.rsar.analysis.reporting.oda.metadata.impl;

import com.ibm.rsar.analysis.reporting.oda.impl.Constants;

/** The two String columns of the string map data set: valueName (the key) and value. */
public class StringMapResultSetMetaData extends TabulatedResultSetMetaData {

	public StringMapResultSetMetaData() {
		// Column 1 is the value name (the key) and column 2 the value; both are String columns.
		super(new String[] { Constants.VALUE_NAME, Constants.VALUE },
				new int[] { Constants.STRING_NATIVE_TYPE, Constants.STRING_NATIVE_TYPE });
	}
}
