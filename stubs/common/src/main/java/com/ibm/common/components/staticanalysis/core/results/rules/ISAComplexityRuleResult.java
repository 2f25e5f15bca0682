/* Stand-in for com.ibm.common.components.staticanalysis (the static-analysis results model), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.common.components.staticanalysis.core.results.rules;

import com.ibm.common.components.staticanalysis.core.results.ISASource;

import java.util.List;

/**
 * A metrics (complexity) result: the value of a metric for one element (1000 root, 1001 project, 1002 folder,
 * 1003 file), which names its parent element's result by id.
 */
public interface ISAComplexityRuleResult extends ISARuleResult
{
	/**
	 * @return the id of this result, unique among results
	 */
	int getID();

	/**
	 * @return the id of the parent element's result, -1 for none
	 */
	int getParentResultID();

	int getType();

	String getDisplayName();

	int getSeverity();

	double getMetrics();

	boolean isVisible();

	List<ISASource> getSourceFiles();
}
