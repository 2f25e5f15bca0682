package com.ibm.rsar.analysis.reporting.oda.impl;

import com.ibm.icu.util.ULocale;
import com.ibm.rsar.analysis.reporting.oda.metadata.impl.DataSetMetaData;
import com.ibm.rsaz.analysis.core.reporting.tabulatedmodel.ITabulatableProvider;

import java.util.Map;
import java.util.Properties;

import org.eclipse.datatools.connectivity.oda.IConnection;
import org.eclipse.datatools.connectivity.oda.IDataSetMetaData;
import org.eclipse.datatools.connectivity.oda.IQuery;
import org.eclipse.datatools.connectivity.oda.OdaException;

/** Represents a connection to the ODA engine, thus a session with a BIRT report */
public class Connection implements IConnection {

	private boolean isOpen = false;
	/** The tabulatable provider associated with this connection */
	private ITabulatableProvider provider = null;

	/** The title of the view currently displayed */
	private String title = null;

	/** The map of Strings currently displayed */
	private Map<String, String> stringMap = null;

	@Override
	public void open(Properties connProperties) throws OdaException {
		// The connection properties are not read; opening only flips the flag.
		isOpen = true;
	}

	@Override
	public void setAppContext(Object context) throws OdaException {
		// A context that is not a Map is ignored, leaving provider, title and stringMap as they
		// were.
		if (context instanceof Map<?, ?>) {
			try {
				// A wrong value type under any of the three keys surfaces as an OdaException
				// rather than a ClassCastException.
				provider = (ITabulatableProvider) ((Map<?, ?>) context).get("tabProvider"); //$NON-NLS-1$
				title = (String) ((Map<?, ?>) context).get("title"); //$NON-NLS-1$
				// This cast is unchecked, so a Map with non-String entries passes here and fails
				// only later when an entry is read.
				stringMap = (Map<String, String>) ((Map<?, ?>) context).get("stringMap"); //$NON-NLS-1$
			} catch (ClassCastException e) {
				throw new OdaException(e);
			}
		}

	}

	@Override
	public void close() throws OdaException {
		isOpen = false;
	}

	@Override
	public boolean isOpen() throws OdaException {
		return isOpen;
	}

	@Override
	public IDataSetMetaData getMetaData(String dataSetType) throws OdaException {
		return new DataSetMetaData(this);
	}

	@Override
	public IQuery newQuery(String dataSetType) throws OdaException {
		// The query receives whatever setAppContext stored, so an app context set after this call
		// does not reach queries already created.
		return new Query(dataSetType, provider, title, stringMap);
	}

	@Override
	public int getMaxQueries() throws OdaException {
		// Zero is returned here, and no limit on queries is kept anywhere in this class.
		return 0;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.datatools.connectivity.oda.IConnection#commit()
	 */
	@Override
	public void commit() throws OdaException {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.datatools.connectivity.oda.IConnection#rollback()
	 */
	@Override
	public void rollback() throws OdaException {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.datatools.connectivity.oda.IConnection#setLocale(com.ibm.icu.util.ULocale)
	 */
	@Override
	public void setLocale(ULocale locale) throws OdaException {
	}

}
