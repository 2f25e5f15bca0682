package com.ibm.rsar.analysis.reporting.oda.impl;

import com.ibm.rsar.analysis.reporting.oda.metadata.impl.StringMapResultSetMetaData;
import com.ibm.rsar.analysis.reporting.oda.metadata.impl.TabulatedResultSetMetaData;
import com.ibm.rsar.analysis.reporting.oda.resultset.impl.StringMapResultSet;
import com.ibm.rsar.analysis.reporting.oda.resultset.impl.TabulatedResultSet;
import com.ibm.rsaz.analysis.core.reporting.tabulatedmodel.AbstractTabulatedAnalysisResult;
import com.ibm.rsaz.analysis.core.reporting.tabulatedmodel.ITabulatableProvider;
import com.ibm.rsaz.analysis.core.reporting.tabulatedmodel.MetricsTabulatedResult;
import com.ibm.rsaz.analysis.core.reporting.tabulatedmodel.MultiFileTabulatedAnalysisResult;
import com.ibm.rsaz.analysis.core.reporting.tabulatedmodel.SingleFileTabulatedAnalysisResult;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.datatools.connectivity.oda.IParameterMetaData;
import org.eclipse.datatools.connectivity.oda.IQuery;
import org.eclipse.datatools.connectivity.oda.IResultSet;
import org.eclipse.datatools.connectivity.oda.IResultSetMetaData;
import org.eclipse.datatools.connectivity.oda.OdaException;
import org.eclipse.datatools.connectivity.oda.SortSpec;
import org.eclipse.datatools.connectivity.oda.spec.QuerySpecification;

/**
 * A query of one of the four data sets; the query text is not read. The single file, multi-file and
 * metrics data sets hold a row per visible result of that kind of the tabulatable provider; the
 * string map data set holds a row per entry of the string map.
 */
public class Query implements IQuery {

	/**
	 * Each array gives the column order of its rows. TITLE_NAME must stay first in all three,
	 * because executeQuery overwrites index 0 with the title.
	 */
	private static final String[] SINGLE_FILE_COLUMNS = { Constants.TITLE_NAME, Constants.CATEGORY_NAME, Constants.RULE_NAME,
			Constants.FILE_ID, Constants.LINE_NUMBER, Constants.VISIBILITY };
	private static final String[] MULTI_FILE_COLUMNS = { Constants.TITLE_NAME, Constants.CATEGORY_NAME, Constants.RULE_NAME,
			Constants.VALUE_NAME, Constants.FILE_ID, Constants.ICON_NAME, Constants.VISIBILITY };
	private static final String[] METRICS_COLUMNS = { Constants.TITLE_NAME, Constants.CATEGORY_NAME, Constants.RULE_NAME,
			Constants.PACKAGE_NAME, Constants.CLASS_NAME, Constants.METHOD_NAME, Constants.VALUE_NAME, Constants.VALUE,
			Constants.ICON_NAME, Constants.VISIBILITY };

	/**
	 * Fixed at construction; a null or unknown data set id falls back to the single file type.
	 */
	private final int type;
	private final ITabulatableProvider provider;
	private final String title;
	private final Map<String, String> stringMap;
	private int maxRows;

	/**
	 * @param dataSetType the id of the data set
	 * @param provider the results, or null
	 * @param title the report title, or null
	 * @param stringMap the texts of the string map data set, or null
	 */
	public Query(String dataSetType, ITabulatableProvider provider, String title, Map<String, String> stringMap) {
		if (Constants.MULTI_FILE_DATA_SET.equals(dataSetType)) {
			type = Constants.MULTI_FILE_TYPE;
		} else if (Constants.METRICS_DATA_SET.equals(dataSetType)) {
			type = Constants.METRICS_RESULTS_TYPE;
		} else if (Constants.STRING_MAP_DATA_SET.equals(dataSetType)) {
			type = Constants.STRING_MAP_TYPE;
		} else {
			type = Constants.SINGLE_FILE_TYPE;
		}
		this.provider = provider;
		this.title = title;
		this.stringMap = stringMap;
	}

	/**
	 * The string map type takes the default branch but never reaches here, because callers handle
	 * it first.
	 */
	private String[] columns() {
		switch (type) {
		case Constants.MULTI_FILE_TYPE:
			return MULTI_FILE_COLUMNS;
		case Constants.METRICS_RESULTS_TYPE:
			return METRICS_COLUMNS;
		default:
			return SINGLE_FILE_COLUMNS;
		}
	}

	@Override
	public IResultSetMetaData getMetaData() throws OdaException {
		if (type == Constants.STRING_MAP_TYPE) {
			return new StringMapResultSetMetaData();
		}
		String[] columns = columns();
		int[] types = new int[columns.length];
		for (int i = 0; i < columns.length; i++) {
			// Only the line number column is an integer; every other column is a string.
			types[i] = Constants.LINE_NUMBER.equals(columns[i]) ? Constants.INTEGER_NATIVE_TYPE : Constants.STRING_NATIVE_TYPE;
		}
		return new TabulatedResultSetMetaData(columns, types);
	}

	@Override
	public IResultSet executeQuery() throws OdaException {
		// The string map data set ignores the provider, the title and maxRows.
		if (type == Constants.STRING_MAP_TYPE) {
			return new StringMapResultSet(stringMap);
		}
		String[] columns = columns();
		List<Object[]> rows = new ArrayList<Object[]>();
		// A null provider gives an empty result set that still has the full column metadata.
		if (provider != null) {
			for (AbstractTabulatedAnalysisResult result : provider.getTabulatedResults()) {
				// Hidden results and results of other data sets are skipped.
				if (!result.isVisible() || !isOfThisDataSet(result)) {
					continue;
				}
				Object[] row = new Object[columns.length];
				for (int i = 0; i < columns.length; i++) {
					row[i] = result.getColumnValue(columns[i]);
				}
				// This overwrites the title column from the result with the report title, relying
				// on TITLE_NAME being column 0.
				if (title != null) {
					row[0] = title;
				}
				rows.add(row);
			}
		}
		// The cast holds because getMetaData returns TabulatedResultSetMetaData for every type
		// except string map, which returned earlier.
		TabulatedResultSet resultSet = new TabulatedResultSet((TabulatedResultSetMetaData) getMetaData(), rows);
		// Every visible row is collected first, and the row limit is handed to the result set
		// afterwards.
		resultSet.setMaxRows(maxRows);
		return resultSet;
	}

	private boolean isOfThisDataSet(AbstractTabulatedAnalysisResult result) {
		switch (type) {
		case Constants.MULTI_FILE_TYPE:
			return result instanceof MultiFileTabulatedAnalysisResult;
		case Constants.METRICS_RESULTS_TYPE:
			return result instanceof MetricsTabulatedResult;
		default:
			return result instanceof SingleFileTabulatedAnalysisResult;
		}
	}

	@Override
	public void prepare(String queryText) throws OdaException {
		// the data set type says it all
	}

	@Override
	public void setAppContext(Object context) throws OdaException {
		// the connection passed the context on
	}

	@Override
	public void setProperty(String name, String value) throws OdaException {
	}

	@Override
	public void close() throws OdaException {
	}

	@Override
	public void setMaxRows(int max) throws OdaException {
		// Stored only; it takes effect at the next executeQuery, and never for the string map data
		// set.
		maxRows = max;
	}

	@Override
	public int getMaxRows() throws OdaException {
		return maxRows;
	}

	@Override
	public void clearInParameters() throws OdaException {
	}

	@Override
	public void setInt(String parameterName, int value) throws OdaException {
		// The queries have no parameters, so every parameter setter throws the unchecked
		// UnsupportedOperationException instead of OdaException.
		throw new UnsupportedOperationException();
	}

	@Override
	public void setInt(int parameterId, int value) throws OdaException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setDouble(String parameterName, double value) throws OdaException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setDouble(int parameterId, double value) throws OdaException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setBigDecimal(String parameterName, BigDecimal value) throws OdaException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setBigDecimal(int parameterId, BigDecimal value) throws OdaException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setString(String parameterName, String value) throws OdaException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setString(int parameterId, String value) throws OdaException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setDate(String parameterName, Date value) throws OdaException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setDate(int parameterId, Date value) throws OdaException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setTime(String parameterName, Time value) throws OdaException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setTime(int parameterId, Time value) throws OdaException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setTimestamp(String parameterName, Timestamp value) throws OdaException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setTimestamp(int parameterId, Timestamp value) throws OdaException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setBoolean(String parameterName, boolean value) throws OdaException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setBoolean(int parameterId, boolean value) throws OdaException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setObject(String parameterName, Object value) throws OdaException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setObject(int parameterId, Object value) throws OdaException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setNull(String parameterName) throws OdaException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setNull(int parameterId) throws OdaException {
		throw new UnsupportedOperationException();
	}

	@Override
	public int findInParameter(String parameterName) throws OdaException {
		throw new UnsupportedOperationException();
	}

	@Override
	public IParameterMetaData getParameterMetaData() throws OdaException {
		// Null because the queries have no parameters.
		return null;
	}

	@Override
	public void setSortSpec(SortSpec sortBy) throws OdaException {
		throw new UnsupportedOperationException();
	}

	@Override
	public SortSpec getSortSpec() throws OdaException {
		return null;
	}

	@Override
	public void setSpecification(QuerySpecification querySpec) throws OdaException, UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}

	@Override
	public QuerySpecification getSpecification() {
		return null;
	}

	@Override
	public String getEffectiveQueryText() {
		// Empty because the query text given to prepare is not kept.
		return ""; //$NON-NLS-1$
	}

	@Override
	public void cancel() throws OdaException, UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}
}
