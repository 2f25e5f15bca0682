package com.ibm.rsar.analysis.reporting.oda.metadata.impl;

import com.ibm.rsar.analysis.reporting.oda.impl.Constants;
import com.ibm.rsar.analysis.reporting.oda.impl.Driver;

import org.eclipse.datatools.connectivity.oda.IResultSetMetaData;
import org.eclipse.datatools.connectivity.oda.OdaException;

/** The columns of a data set: names and native types (1 String, 4 Integer), 1-based. */
public class TabulatedResultSetMetaData implements IResultSetMetaData {

	private final String[] names;
	private final int[] types;

	/**
	 * @param names the column names
	 * @param types their native types
	 */
	public TabulatedResultSetMetaData(String[] names, int[] types) {
		// names and types must have the same length: column i takes names[i - 1] and types[i - 1].
		this.names = names;
		this.types = types;
	}

	/**
	 * Columns are 1-based, so valid indexes run from 1 to the column count; 0 or anything above
	 * the count throws.
	 */
	private void check(int index) throws OdaException {
		if (index < 1 || index > names.length) {
			throw new OdaException("No column " + index); //$NON-NLS-1$
		}
	}

	@Override
	public int getColumnCount() throws OdaException {
		return names.length;
	}

	@Override
	public String getColumnName(int index) throws OdaException {
		check(index);
		return names[index - 1];
	}

	@Override
	public String getColumnLabel(int index) throws OdaException {
		return getColumnName(index);
	}

	@Override
	public int getColumnType(int index) throws OdaException {
		check(index);
		return types[index - 1];
	}

	@Override
	public String getColumnTypeName(int index) throws OdaException {
		return Driver.getNativeDataTypeName(getColumnType(index));
	}

	@Override
	public int getColumnDisplayLength(int index) throws OdaException {
		// Integer columns get 10 characters, the digits of 2147483647; all other columns get 255.
		return getColumnType(index) == Constants.INTEGER_NATIVE_TYPE ? 10 : 255;
	}

	@Override
	public int getPrecision(int index) throws OdaException {
		return -1;
	}

	@Override
	public int getScale(int index) throws OdaException {
		return -1;
	}

	@Override
	public int isNullable(int index) throws OdaException {
		return columnNullable;
	}
}
