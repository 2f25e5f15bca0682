/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.history;

/**
 * Told when a history starts (event 0) or is updated after its run (event 1). Every listener hears every history.
 */
public interface AnalysisHistoryListener
{
	void historyEvent(AnalysisHistory history, int eventType);
}
