/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.manager;

import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.EventObject;

/**
 * The results of a history have changed; the source is that history.
 */
public class ResultEvent extends EventObject
{
	private static final long serialVersionUID = 1L;

	public ResultEvent(AnalysisHistory history)
	{
		super(history);
	}
}
