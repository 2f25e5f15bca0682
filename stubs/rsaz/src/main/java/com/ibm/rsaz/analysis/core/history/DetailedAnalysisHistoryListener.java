/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.history;

import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

/**
 * Told of each result added to or removed from any history.
 */
public interface DetailedAnalysisHistoryListener
{
	void resultAdded(AnalysisHistory history, AbstractAnalysisResult result);

	void resultRemoved(AnalysisHistory history, AbstractAnalysisResult result);
}
