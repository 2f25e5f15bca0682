/* Stand-in for com.ibm.common.components.staticanalysis (the static-analysis results model), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.common.components.staticanalysis.core.results.importers;

import com.ibm.common.components.staticanalysis.core.rules.ISARuleProvider;

/**
 * A rule provider of results being built.
 */
public interface ISAImportRuleProvider extends ISARuleProvider
{
	/**
	 * @return a new rule of this provider
	 */
	ISAImportRule createRule(String name, String label);

	/**
	 * Sets the kind of results the provider holds (1 for metrics).
	 */
	void setProviderType(int type);
}
