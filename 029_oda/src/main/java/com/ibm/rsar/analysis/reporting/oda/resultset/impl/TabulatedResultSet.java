package com.ibm.rsar.analysis.reporting.oda.resultset.impl;

import com.ibm.rsar.analysis.reporting.oda.metadata.impl.TabulatedResultSetMetaData;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.List;

import org.eclipse.datatools.connectivity.oda.IBlob;
import org.eclipse.datatools.connectivity.oda.IClob;
import org.eclipse.datatools.connectivity.oda.IResultSet;
import org.eclipse.datatools.connectivity.oda.IResultSetMetaData;
import org.eclipse.datatools.connectivity.oda.OdaException;

/**
 * The rows of the single file, multi-file and metrics data sets: one value per column (a String or an
 * Integer, or null), columns 1-based as in the metadata.
 */
public class TabulatedResultSet implements IResultSet {

	private final TabulatedResultSetMetaData metaData;
	private final List<Object[]> rows;
	/**
	 * 0 or less means no limit.
	 */
	private int maxRows;
	/**
	 * -1 before the first next(); values can be read only while it points at a row.
	 */
	private int currentRow = -1;
	private boolean wasNull;

	/**
	 * @param metaData the columns
	 * @param rows the values of each row, in the order of the columns
	 */
	public TabulatedResultSet(TabulatedResultSetMetaData metaData, List<Object[]> rows) {
		this.metaData = metaData;
		this.rows = rows;
	}

	@Override
	public IResultSetMetaData getMetaData() throws OdaException {
		return metaData;
	}

	@Override
	public void setMaxRows(int max) throws OdaException {
		maxRows = max;
	}

	@Override
	public boolean next() throws OdaException {
		// Stops at the end of the rows or once maxRows rows were returned: with 5 rows and maxRows
		// 2, next() is true twice.
		if (currentRow + 1 >= rows.size() || (maxRows > 0 && currentRow + 1 >= maxRows)) {
			return false;
		}
		currentRow++;
		return true;
	}

	@Override
	public void close() throws OdaException {
		// Moving the cursor past the last row makes next() return false and every read throw.
		currentRow = rows.size();
	}

	@Override
	public int getRow() throws OdaException {
		return currentRow + 1;
	}

	private Object value(int index) throws OdaException {
		if (currentRow < 0 || currentRow >= rows.size()) {
			throw new OdaException("No current row"); //$NON-NLS-1$
		}
		// Checks the index against the metadata so a bad column throws OdaException, not an array
		// index error.
		metaData.getColumnType(index);
		Object value = rows.get(currentRow)[index - 1];
		// Each read sets the flag, so wasNull() speaks of the last value read.
		wasNull = value == null;
		return value;
	}

	@Override
	public String getString(int index) throws OdaException {
		Object value = value(index);
		return value == null ? null : value.toString();
	}

	@Override
	public String getString(String columnName) throws OdaException {
		return getString(findColumn(columnName));
	}

	@Override
	public int getInt(int index) throws OdaException {
		Object value = value(index);
		// Numbers pass through; other values are parsed from their trimmed text, and null reads as
		// 0.
		if (value instanceof Number) {
			return ((Number) value).intValue();
		}
		try {
			return value == null ? 0 : Integer.parseInt(value.toString().trim());
		} catch (NumberFormatException e) {
			throw new OdaException(e);
		}
	}

	@Override
	public int getInt(String columnName) throws OdaException {
		return getInt(findColumn(columnName));
	}

	@Override
	public double getDouble(int index) throws OdaException {
		Object value = value(index);
		if (value instanceof Number) {
			return ((Number) value).doubleValue();
		}
		try {
			return value == null ? 0 : Double.parseDouble(value.toString().trim());
		} catch (NumberFormatException e) {
			throw new OdaException(e);
		}
	}

	@Override
	public double getDouble(String columnName) throws OdaException {
		return getDouble(findColumn(columnName));
	}

	@Override
	public BigDecimal getBigDecimal(int index) throws OdaException {
		Object value = value(index);
		return value == null ? null : new BigDecimal(value.toString().trim());
	}

	@Override
	public BigDecimal getBigDecimal(String columnName) throws OdaException {
		return getBigDecimal(findColumn(columnName));
	}

	@Override
	public Object getObject(int index) throws OdaException {
		return value(index);
	}

	@Override
	public Object getObject(String columnName) throws OdaException {
		return getObject(findColumn(columnName));
	}

	@Override
	public boolean getBoolean(int index) throws OdaException {
		Object value = value(index);
		// Only the text "true", in any case, reads as true; null reads as false.
		return value != null && Boolean.parseBoolean(value.toString());
	}

	@Override
	public boolean getBoolean(String columnName) throws OdaException {
		return getBoolean(findColumn(columnName));
	}

	@Override
	public Date getDate(int index) throws OdaException {
		throw new UnsupportedOperationException();
	}

	@Override
	public Date getDate(String columnName) throws OdaException {
		throw new UnsupportedOperationException();
	}

	@Override
	public Time getTime(int index) throws OdaException {
		throw new UnsupportedOperationException();
	}

	@Override
	public Time getTime(String columnName) throws OdaException {
		throw new UnsupportedOperationException();
	}

	@Override
	public Timestamp getTimestamp(int index) throws OdaException {
		throw new UnsupportedOperationException();
	}

	@Override
	public Timestamp getTimestamp(String columnName) throws OdaException {
		throw new UnsupportedOperationException();
	}

	@Override
	public IBlob getBlob(int index) throws OdaException {
		throw new UnsupportedOperationException();
	}

	@Override
	public IBlob getBlob(String columnName) throws OdaException {
		throw new UnsupportedOperationException();
	}

	@Override
	public IClob getClob(int index) throws OdaException {
		throw new UnsupportedOperationException();
	}

	@Override
	public IClob getClob(String columnName) throws OdaException {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean wasNull() throws OdaException {
		return wasNull;
	}

	@Override
	public int findColumn(String columnName) throws OdaException {
		// Names must match exactly, case included; the first matching column wins.
		for (int i = 1; i <= metaData.getColumnCount(); i++) {
			if (metaData.getColumnName(i).equals(columnName)) {
				return i;
			}
		}
		throw new OdaException("No column " + columnName); //$NON-NLS-1$
	}
}
