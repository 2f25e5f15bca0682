/* Stand-in for the analysis framework's provider converters (com.ibm.rsaz.analysis.core.provider.converter), which are built on the static-analysis results model and no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.provider.converter;

import com.ibm.common.components.staticanalysis.core.exceptions.SAImportException;
import com.ibm.common.components.staticanalysis.core.results.ISAFile;
import com.ibm.common.components.staticanalysis.core.results.importers.ISAImportFile;
import com.ibm.common.components.staticanalysis.core.results.importers.ISAImportResult;
import com.ibm.common.components.staticanalysis.core.results.importers.ISAImportRule;
import com.ibm.common.components.staticanalysis.core.results.importers.ISAImportRuleProvider;
import com.ibm.common.components.staticanalysis.core.rules.ISARuleProvider;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IResource;

/**
 * Exports the results of an analysis provider in a history to the static-analysis results model: a rule provider
 * with one rule for each rule of the provider in the history, which the subclass fills with that rule's results.
 */
public abstract class AbstractSAProviderConverter implements AbstractAnalysisProvider.SAConverter
{
	/**
	 * @return the rule provider made in the results for the provider
	 */
	public ISARuleProvider convertSAProvider(AnalysisHistory history, AbstractAnalysisProvider provider, ISAImportResult result) throws SAImportException
	{
		ISAImportRuleProvider ruleProvider = result.createRuleProvider(provider.getId(), provider.getLabel());
		Map<IResource, ISAFile> resourceMap = new HashMap<IResource, ISAFile>();
		convertElement(history, provider, result, ruleProvider, resourceMap);
		return ruleProvider;
	}

	private void convertElement(AnalysisHistory history, AbstractAnalysisElement element, ISAImportResult result, ISAImportRuleProvider ruleProvider,
			Map<IResource, ISAFile> resourceMap) throws SAImportException
	{
		for (AbstractAnalysisElement child : element.getOwnedElements())
		{
			if (!history.containsAnalysisElement(child))
				continue;
			if (child instanceof AbstractAnalysisRule)
				addRuleResult(history, result, (AbstractAnalysisRule) child, ruleProvider.createRule(child.getId(), child.getLabel()), resourceMap);
			else
				convertElement(history, child, result, ruleProvider, resourceMap);
		}
	}

	/**
	 * Adds the results of the rule in the history to the rule of the results.
	 */
	protected abstract void addRuleResult(AnalysisHistory history, ISAImportResult result, AbstractAnalysisRule saRule, ISAImportRule apiRule,
			Map<IResource, ISAFile> resourceMap) throws SAImportException;

	/**
	 * @return the file of the results for the resource, made on first use (named by its workspace path, on the
	 *         resource's file on disk)
	 */
	protected ISAFile getSAFileFromResource(IResource resource, Map<IResource, ISAFile> resourceMap, ISAImportResult result)
	{
		ISAFile file = resourceMap.get(resource);
		if (file == null)
		{
			ISAImportFile created = result.createFile(resource.getFullPath().toString());
			if (resource.getLocation() != null)
				created.setFile(resource.getLocation().toFile());
			created.setQualifiedName(resource.getFullPath().toString());
			resourceMap.put(resource, created);
			file = created;
		}
		return file;
	}
}
