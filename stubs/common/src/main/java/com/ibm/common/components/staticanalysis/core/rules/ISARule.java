/* Stand-in for com.ibm.common.components.staticanalysis (the static-analysis results model), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.common.components.staticanalysis.core.rules;

import com.ibm.common.components.staticanalysis.core.results.rules.ISARuleResult;

import java.util.List;

/**
 * A rule of the results: its name (the analysis rule's id) and its results.
 */
public interface ISARule
{
	String getName();

	String getLabel();

	List<ISARuleResult> getResults();
}
