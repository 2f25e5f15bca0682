/*
 * Gives the ODA runtime a new Connection for each request and provides static lookups into this
 * data source's extension manifest. getNativeDataTypeName reads the single-file data set's type
 * mappings to turn a native type code into its declared type name.
 */
package com.ibm.rsar.analysis.reporting.oda.impl;

import org.eclipse.datatools.connectivity.oda.IConnection;
import org.eclipse.datatools.connectivity.oda.IDriver;
import org.eclipse.datatools.connectivity.oda.LogConfiguration;
import org.eclipse.datatools.connectivity.oda.OdaException;
import org.eclipse.datatools.connectivity.oda.util.manifest.DataSetType;
import org.eclipse.datatools.connectivity.oda.util.manifest.DataTypeMapping;
import org.eclipse.datatools.connectivity.oda.util.manifest.ExtensionManifest;
import org.eclipse.datatools.connectivity.oda.util.manifest.ManifestExplorer;

/** The ODA Driver implementation. */
public class Driver implements IDriver {

	/**
	 * Holds the same id as Constants.SINGLE_FILE_DATA_SET. Type names are always resolved against
	 * this data set, whichever data set asks.
	 */
	private static final String SFDATASET = "com.ibm.rsar.analysis.reporting.oda.singleFileDataSet"; //$NON-NLS-1$
	/** A non defined name string */
	private static final String NON_DEFINED = "Non-defined"; //$NON-NLS-1$
	/**
	 * getManifest looks up the extension manifest under this id.
	 */
	static final String ODA_DATA_SOURCE_ID = "com.ibm.rsar.analysis.reporting.oda.dataSource"; //$NON-NLS-1$

	/** Constructs a connection to the ODA engine */
	@Override
	public IConnection getConnection(String dataSourceType) throws OdaException {
		// The requested type is ignored. The new connection starts closed and has no provider
		// until setAppContext runs.
		return new Connection();
	}

	@Override
	public void setLogConfiguration(LogConfiguration logConfig) throws OdaException {
	}

	@Override
	public int getMaxConnections() throws OdaException {
		// Under the ODA contract, 0 means there is no limit or the limit is unknown.
		return 0;
	}

	@Override
	public void setAppContext(Object context) throws OdaException {
	}

	public static ExtensionManifest getManifest() throws OdaException {
		return ManifestExplorer.getInstance().getExtensionManifest(ODA_DATA_SOURCE_ID);
	}

	/**
	 * For example, code 1 returns the native type name mapped to 1 in the single-file data set,
	 * and a code with no mapping returns "Non-defined".
	 */
	public static String getNativeDataTypeName(int nativeDataTypeCode) throws OdaException {
		ExtensionManifest manifest = Driver.getManifest();
		DataSetType dataSetType = manifest.getDataSetType(SFDATASET);
		DataTypeMapping typeMapping = dataSetType.getDataTypeMapping(nativeDataTypeCode);
		if (typeMapping != null) {
			return typeMapping.getNativeType();
		}
		return NON_DEFINED;
	}
}
