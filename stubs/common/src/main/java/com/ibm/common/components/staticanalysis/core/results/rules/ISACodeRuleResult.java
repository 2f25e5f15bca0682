/* Stand-in for com.ibm.common.components.staticanalysis (the static-analysis results model), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.common.components.staticanalysis.core.results.rules;

import com.ibm.common.components.staticanalysis.core.results.ISASource;

import java.util.List;

/**
 * A code-review result: the findings of a rule, by source file.
 */
public interface ISACodeRuleResult extends ISARuleResult
{
	/**
	 * @return the sources with findings, in the order first hit
	 */
	List<ISASource> getSourceFiles();

	/**
	 * @return the findings in that source, in the order added
	 */
	List<ISACodeRuleLineHitInfo> getLines(ISASource source);
}
