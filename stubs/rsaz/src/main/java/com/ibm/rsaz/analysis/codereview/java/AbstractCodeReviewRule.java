/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.codereview.java;

import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

/**
 * A Java code review rule that is handed the parsed file of the run.
 */
public abstract class AbstractCodeReviewRule extends AbstractAnalysisRule
{
	/**
	 * Analyzes one parsed Java file.
	 */
	public abstract void analyze(AnalysisHistory history, CodeReviewResource resource);

	/**
	 * Reads the CodeReviewResource the provider stored for this history and analyzes it.
	 */
	@Override
	public void analyze(AnalysisHistory history)
	{
		analyze(history, (CodeReviewResource) getProvider().getProperty(history.getHistoryId(), CodeReviewProvider.RESOURCE_PROPERTY));
	}
}
