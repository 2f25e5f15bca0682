/* Stand-in for com.ibm.common.components.staticanalysis (the static-analysis results model), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.common.components.staticanalysis.core.results.importers;

import com.ibm.common.components.staticanalysis.core.results.rules.ISARuleResult;
import com.ibm.common.components.staticanalysis.core.rules.ISARule;

/**
 * A rule of results being built.
 */
public interface ISAImportRule extends ISARule
{
	/**
	 * Adds a result to the rule, which becomes the result's rule.
	 *
	 * @return false when the rule already holds that result
	 */
	boolean addChild(ISARuleResult result);
}
