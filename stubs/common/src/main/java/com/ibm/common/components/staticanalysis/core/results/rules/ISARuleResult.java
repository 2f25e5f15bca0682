/* Stand-in for com.ibm.common.components.staticanalysis (the static-analysis results model), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.common.components.staticanalysis.core.results.rules;

import com.ibm.common.components.staticanalysis.core.rules.ISARule;

/**
 * One result of a rule.
 */
public interface ISARuleResult
{
	String getName();

	/**
	 * @return the rule the result belongs to, or null before it is added to one
	 */
	ISARule getRule();
}
