/* Stand-in for com.ibm.common.components.staticanalysis (the static-analysis results model), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.common.components.staticanalysis.core.results.importers;

import com.ibm.common.components.staticanalysis.core.results.ISAResult;

/**
 * Results being built from an analysis run.
 */
public interface ISAImportResult extends ISAResult
{
	/**
	 * @return the file of that name, created on first use
	 */
	ISAImportFile createFile(String name);

	/**
	 * @return a new rule provider of the results
	 */
	ISAImportRuleProvider createRuleProvider(String name, String label);
}
