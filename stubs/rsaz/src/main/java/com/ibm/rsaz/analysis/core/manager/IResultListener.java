/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.manager;

/**
 * Told when an analysis run has changed the results of a history.
 */
public interface IResultListener
{
	void handleResultChange(ResultEvent event);
}
