package com.ibm.rsar.analysis.reporting.oda.resultset.impl;

import com.ibm.rsar.analysis.reporting.oda.impl.Constants;
import com.ibm.rsar.analysis.reporting.oda.metadata.impl.StringMapResultSetMetaData;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.datatools.connectivity.oda.IBlob;
import org.eclipse.datatools.connectivity.oda.IClob;
import org.eclipse.datatools.connectivity.oda.IResultSet;
import org.eclipse.datatools.connectivity.oda.IResultSetMetaData;
import org.eclipse.datatools.connectivity.oda.OdaException;

/**
 * ResultSet which contains two columns :
 * - the key of each entry in the map
 * - the value of each entry in the map
 */
public class StringMapResultSet implements IResultSet {

	/** The number of columns */
	public final static int COLUMN_COUNT = 2;

	/** The ResultSetMetaData used with this Stringmap */
	private StringMapResultSetMetaData metaData;

	/** List of the keys contained in the map */
	private List<String> keys;
	/** List of the values associated to the keys */
	private List<String> values;

	/** The current row, -1 is the hardcoded default value */
	private int currentRow = -1;

	/**
	 * Constructor
	 * 
	 * @param nameValuePairs The map containing the name and value of each String
	 */
	public StringMapResultSet(Map<String, String> nameValuePairs) {
		// A null map gives an empty result set, so next() returns false on its first call.
		setContext(nameValuePairs);
	}

	/**
	 * Always returns 1, which equals Constants.STRING_NATIVE_TYPE, for any index.
	 */
	public static int getColumnType(int index) throws OdaException {
		// both columns hold strings
		return 1;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.datatools.connectivity.oda.IResultSet#next()
	 */
	@Override
	public boolean next() throws OdaException {
		// The cursor starts at -1, so the first call moves it to row 0; with three keys, calls
		// return true, true, true, then false.
		currentRow++;
		if (currentRow < keys.size()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Copies the keys and values of the map; a null map gives empty lists.
	 * 
	 * @param map the map to display
	 */
	public final void setContext(Map<String, String> map) {
		// Keys and values are copied into parallel lists, so index i of values always holds the
		// value of key i. Later changes to the map are not seen.
		if (map != null) {
			Set<String> theKeys = map.keySet();
			// Both lists are sized to the key count, so adding them never grows the backing
			// arrays.
			int newSize = map.keySet().size();
			keys = new ArrayList<String>(newSize);
			values = new ArrayList<String>(newSize);
			for (String key : theKeys) {
				keys.add(key);
				values.add(map.get(key));
			}
		} else {
			keys = new ArrayList<String>(0);
			values = new ArrayList<String>(0);
		}

	}

	/**
	 * @param index the 1-based column index
	 * @return the name of the column, or an empty string for an unknown index
	 * @throws OdaException
	 */
	public static String getColumnName(int index) throws OdaException {
		// Column indexes are 1-based; 1 is the key and 2 is the value.
		switch (index) {
		case 1:
			return Constants.VALUE_NAME;
		case 2:
			return Constants.VALUE;
		default:
			return ""; //$NON-NLS-1$
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.datatools.connectivity.oda.IResultSet#getMetaData()
	 */
	@Override
	public IResultSetMetaData getMetaData() throws OdaException {
		// metaData is never assigned in this class, so this returns null until it is set
		// elsewhere, and again after close().
		return metaData;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.datatools.connectivity.oda.IResultSet#getRow()
	 */
	@Override
	public int getRow() throws OdaException {
		// The current row is not reported here; 0 is returned whatever the cursor position.
		return 0;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.datatools.connectivity.oda.IResultSet#getString(int)
	 */
	@Override
	public String getString(int index) throws OdaException {
		switch (index) {
		case 1:
			// Reading before the first next() or after next() has returned false throws
			// IndexOutOfBoundsException.
			return keys.get(currentRow);
		case 2:
			return values.get(currentRow);
		default:
			// Any column other than 1 or 2 yields an empty string instead of an error.
			return ""; //$NON-NLS-1$
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.datatools.connectivity.oda.IResultSet#getString(java.lang.String)
	 */
	@Override
	public String getString(String columnName) throws OdaException {
		return getString(findColumn(columnName));
	}

	/* (non-Javadoc)
	 * @see org.eclipse.datatools.connectivity.oda.IResultSet#close()
	 */
	@Override
	public void close() throws OdaException {
		metaData = null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.datatools.connectivity.oda.IResultSet#findColumn(java.lang.String)
	 */
	@Override
	public int findColumn(String columnName) throws OdaException {
		// The declared column names map to their own columns. For any other name only the last
		// character is read: a non-digit maps to column 1, while "col2" maps to 2.
		if (Constants.VALUE_NAME.equals(columnName)) {
			return 1;
		}
		if (Constants.VALUE.equals(columnName)) {
			return 2;
		}
		int columnId = 1;
		if (columnName != null && !columnName.equals("")) //$NON-NLS-1$
		{
			String lastChar = columnName.substring(columnName.length() - 1);
			try {
				// A trailing non-digit leaves columnId at its default of 1.
				columnId = Integer.parseInt(lastChar);
			} catch (NumberFormatException e) {
			}
		}
		return columnId;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.datatools.connectivity.oda.IResultSet#getBigDecimal(int)
	 */
	@Override
	public BigDecimal getBigDecimal(int index) throws OdaException {
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.datatools.connectivity.oda.IResultSet#getBigDecimal(java.lang.String)
	 */
	@Override
	public BigDecimal getBigDecimal(String columnName) throws OdaException {
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.datatools.connectivity.oda.IResultSet#getBlob(int)
	 */
	@Override
	public IBlob getBlob(int index) throws OdaException {
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.datatools.connectivity.oda.IResultSet#getBlob(java.lang.String)
	 */
	@Override
	public IBlob getBlob(String columnName) throws OdaException {
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.datatools.connectivity.oda.IResultSet#getBoolean(int)
	 */
	@Override
	public boolean getBoolean(int index) throws OdaException {
		return false;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.datatools.connectivity.oda.IResultSet#getBoolean(java.lang.String)
	 */
	@Override
	public boolean getBoolean(String columnName) throws OdaException {
		return false;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.datatools.connectivity.oda.IResultSet#getClob(int)
	 */
	@Override
	public IClob getClob(int index) throws OdaException {
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.datatools.connectivity.oda.IResultSet#getClob(java.lang.String)
	 */
	@Override
	public IClob getClob(String columnName) throws OdaException {
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.datatools.connectivity.oda.IResultSet#getDate(int)
	 */
	@Override
	public Date getDate(int index) throws OdaException {
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.datatools.connectivity.oda.IResultSet#getDate(java.lang.String)
	 */
	@Override
	public Date getDate(String columnName) throws OdaException {
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.datatools.connectivity.oda.IResultSet#getDouble(int)
	 */
	@Override
	public double getDouble(int index) throws OdaException {
		return 0.0;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.datatools.connectivity.oda.IResultSet#getDouble(java.lang.String)
	 */
	@Override
	public double getDouble(String columnName) throws OdaException {
		return 0.0;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.datatools.connectivity.oda.IResultSet#getInt(int)
	 */
	@Override
	public int getInt(int index) throws OdaException {
		return 0;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.datatools.connectivity.oda.IResultSet#getInt(java.lang.String)
	 */
	@Override
	public int getInt(String columnName) throws OdaException {
		return 0;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.datatools.connectivity.oda.IResultSet#getTime(int)
	 */
	@Override
	public Time getTime(int index) throws OdaException {
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.datatools.connectivity.oda.IResultSet#getTime(java.lang.String)
	 */
	@Override
	public Time getTime(String columnName) throws OdaException {
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.datatools.connectivity.oda.IResultSet#getTimestamp(int)
	 */
	@Override
	public Timestamp getTimestamp(int index) throws OdaException {
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.datatools.connectivity.oda.IResultSet#getTimestamp(java.lang.String)
	 */
	@Override
	public Timestamp getTimestamp(String columnName) throws OdaException {
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.datatools.connectivity.oda.IResultSet#setMaxRows(int)
	 */
	@Override
	public void setMaxRows(int maxRows) throws OdaException {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.datatools.connectivity.oda.IResultSet#wasNull()
	 */
	@Override
	public boolean wasNull() throws OdaException {
		return false;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.datatools.connectivity.oda.IResultSet#getObject(java.lang.String)
	 */
	@Override
	public Object getObject(String columnName) throws OdaException {
		// Only string access is supported; object access always throws.
		throw new UnsupportedOperationException();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.datatools.connectivity.oda.IResultSet#getObject(int)
	 */
	@Override
	public Object getObject(int columnNumber) throws OdaException {
		throw new UnsupportedOperationException();
	}

}
