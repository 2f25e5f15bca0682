/* Stand-in for com.ibm.common.components.staticanalysis (the static-analysis results model), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.common.components.staticanalysis.core.rules;

import java.util.List;

/**
 * The rules of one analysis provider in the results.
 */
public interface ISARuleProvider
{
	/**
	 * @return the analysis provider's id
	 */
	String getName();

	String getLabel();

	List<ISARule> getRules();
}
