package com.ibm.rsar.analysis.reporting.oda.metadata.impl;

import com.ibm.rsar.analysis.reporting.oda.Messages;

import org.eclipse.datatools.connectivity.oda.IConnection;
import org.eclipse.datatools.connectivity.oda.IDataSetMetaData;
import org.eclipse.datatools.connectivity.oda.IResultSet;
import org.eclipse.datatools.connectivity.oda.OdaException;

/** What the data source can do: one result set per query, no parameters. */
public class DataSetMetaData implements IDataSetMetaData {

	private final IConnection connection;

	/**
	 * @param connection the connection described
	 */
	public DataSetMetaData(IConnection connection) {
		this.connection = connection;
	}

	@Override
	public IConnection getConnection() throws OdaException {
		return connection;
	}

	/**
	 * Browsing data source objects is not offered; this throws an unchecked exception, not an
	 * OdaException.
	 */
	@Override
	public IResultSet getDataSourceObjects(String catalog, String schema, String object, String version) throws OdaException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Major and minor version 1 and 0 agree with the product version string "1.0", so change them
	 * together.
	 */
	@Override
	public int getDataSourceMajorVersion() throws OdaException {
		return 1;
	}

	@Override
	public int getDataSourceMinorVersion() throws OdaException {
		return 0;
	}

	@Override
	public String getDataSourceProductName() throws OdaException {
		return Messages.data_source_name;
	}

	@Override
	public String getDataSourceProductVersion() throws OdaException {
		return "1.0"; //$NON-NLS-1$
	}

	@Override
	public int getSQLStateType() throws OdaException {
		return sqlStateSQL99;
	}

	@Override
	public boolean supportsMultipleResultSets() throws OdaException {
		return false;
	}

	@Override
	public boolean supportsMultipleOpenResults() throws OdaException {
		return false;
	}

	@Override
	public boolean supportsNamedResultSets() throws OdaException {
		return false;
	}

	@Override
	public boolean supportsNamedParameters() throws OdaException {
		return false;
	}

	@Override
	public boolean supportsInParameters() throws OdaException {
		return false;
	}

	@Override
	public boolean supportsOutParameters() throws OdaException {
		return false;
	}

	/**
	 * Rows come in the order the result set holds them, and no sorting is declared.
	 */
	@Override
	public int getSortMode() {
		return sortModeNone;
	}
}
