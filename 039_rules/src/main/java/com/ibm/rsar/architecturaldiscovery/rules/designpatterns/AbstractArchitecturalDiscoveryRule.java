package com.ibm.rsar.architecturaldiscovery.rules.designpatterns;

import com.ibm.rsaz.analysis.architecture.core.data.collections.TypesDataMap;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Set;

/**
 * Base of the architectural discovery rules: a rule searches the architecture data of a language
 * (its types map, read from that language's data collectors) for a pattern and records each pattern
 * found as an ArchitecturalDiscoveryResult.
 */
public abstract class AbstractArchitecturalDiscoveryRule extends AbstractAnalysisRule {

	/**
	 * Searches the architecture data for the pattern of this rule.
	 * 
	 * @param history
	 *            the analysis history the results are recorded in
	 */
	@Override
	public abstract void analyze(AnalysisHistory history);

	/**
	 * @return the ids of the data collectors whose data the rule reads
	 */
	@Override
	public abstract Set<String> getBasicRequiredDataCollectorsID();

	/**
	 * @return the analyzed types, from the language's type data collector
	 */
	protected abstract TypesDataMap getTypesMap();
}
