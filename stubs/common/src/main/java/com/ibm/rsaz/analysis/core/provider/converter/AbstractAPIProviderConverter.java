/* Stand-in for the analysis framework's provider converters (com.ibm.rsaz.analysis.core.provider.converter), which are built on the static-analysis results model and no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.provider.converter;

import com.ibm.common.components.staticanalysis.core.results.ISAFile;
import com.ibm.common.components.staticanalysis.core.results.ISAResult;
import com.ibm.common.components.staticanalysis.core.results.rules.ISARuleResult;
import com.ibm.common.components.staticanalysis.core.rules.ISARule;
import com.ibm.common.components.staticanalysis.core.rules.ISARuleProvider;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;

import java.util.Map;

import org.eclipse.core.resources.IResource;

/**
 * Imports the results of a rule provider of the static-analysis results model into a history: each result of each
 * of its rules, through the subclass.
 */
public abstract class AbstractAPIProviderConverter implements AbstractAnalysisProvider.APIConverter
{
	public void convertAPIProvider(AnalysisHistory history, ISARuleProvider provider, Map<ISAFile, IResource> fileResourceMap, ISAResult result)
	{
		for (ISARule rule : provider.getRules())
			for (ISARuleResult ruleResult : rule.getResults())
				addRuleResult(ruleResult, history, fileResourceMap, result);
	}

	/**
	 * Adds one result of the results to the history.
	 */
	protected abstract void addRuleResult(ISARuleResult apiResult, AnalysisHistory history, Map<ISAFile, IResource> fileResourceMap, ISAResult result);
}
