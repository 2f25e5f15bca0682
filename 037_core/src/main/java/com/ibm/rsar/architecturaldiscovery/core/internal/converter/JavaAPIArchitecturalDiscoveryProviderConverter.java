package com.ibm.rsar.architecturaldiscovery.core.internal.converter;

import com.ibm.common.components.staticanalysis.core.results.ISAFile;
import com.ibm.common.components.staticanalysis.core.results.ISAResult;
import com.ibm.common.components.staticanalysis.core.results.rules.ISARuleResult;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.provider.converter.AbstractAPIProviderConverter;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import org.eclipse.core.resources.IResource;

/**
 * Converter that re-runs the architectural discovery rule with the parameters recorded in the history.
 */
public class JavaAPIArchitecturalDiscoveryProviderConverter extends AbstractAPIProviderConverter {

	@Override
	protected void addRuleResult(ISARuleResult apiResult, AnalysisHistory history,
			Map<ISAFile, IResource> fileResourceMap, ISAResult result) {

		// The rule is looked up by the name of the result's rule and cast; the cast fails if the
		// element is not an AbstractAnalysisRule.
		final AbstractAnalysisRule rule = (AbstractAnalysisRule) AnalysisProviderManager.getInstance()
				.getAnalysisElement(apiResult.getRule().getName());
		final AnalysisHistoryElement historyElement = history.getHistoryElement(rule);

		// Parameters are copied before the swap so the rule can be restored afterwards, because
		// removeAllParameters drops the originals.
		final Collection<AnalysisParameter> ruleParams = rule.getParameterList();
		// copy the list of parameters from the rule
		final Collection<AnalysisParameter> clonedParams = new ArrayList<AnalysisParameter>(ruleParams.size());
		for (AnalysisParameter param : ruleParams) {
			clonedParams.add(param.copy());
		}
		final Collection<AnalysisParameter> histParams = historyElement.getAnalysisVariables();
		// set the rule's parameters to the values recorded in the history
		rule.removeAllParameters();
		rule.addParameters(histParams);
		// The rule's own parameters are replaced while it runs, so if analyze throws they are not
		// restored and the rule keeps the history values.
		rule.analyze(history);
		// set the rule's parameters back to the original values
		rule.removeAllParameters();
		rule.addParameters(clonedParams);
	}

}
