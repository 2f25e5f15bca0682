/* Stand-in for com.ibm.common.components.staticanalysis (the static-analysis results model), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.common.components.staticanalysis.internal.core.results.importers;

import com.ibm.common.components.staticanalysis.core.results.importers.ISAImportResult;
import com.ibm.common.components.staticanalysis.core.results.rules.ISARuleResult;
import com.ibm.common.components.staticanalysis.core.rules.ISARule;

/**
 * Base of the results of a rule: a name, the results it belongs to and, once added, its rule.
 */
public abstract class SAImportRuleResult implements ISARuleResult
{
	private final String name;
	private final ISAImportResult result;
	private ISARule rule;

	protected SAImportRuleResult(String name, ISAImportResult result)
	{
		this.name = name;
		this.result = result;
	}

	public String getName()
	{
		return name;
	}

	public ISARule getRule()
	{
		return rule;
	}

	void setRule(ISARule value)
	{
		rule = value;
	}

	/**
	 * @return the results this one is part of
	 */
	public ISAImportResult getResult()
	{
		return result;
	}
}
