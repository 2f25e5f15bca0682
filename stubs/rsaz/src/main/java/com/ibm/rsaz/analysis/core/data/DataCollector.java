/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.data;

/**
 * A data collector, registered by id through the extension point analysisDataCollector and reached with
 * AnalysisDataCollectorsManager.getDataCollector(id).
 */
public interface DataCollector
{
	/**
	 * @return the collector's id
	 */
	String getId();

	String getLabel();

	/**
	 * @return the data gathered in the current (or last) run, created on first use
	 */
	AnalysisData getAnalysisData();

	/**
	 * @return the context the collector shares with its leaves, created on first use, or null
	 */
	ContextData getContextData();
}
