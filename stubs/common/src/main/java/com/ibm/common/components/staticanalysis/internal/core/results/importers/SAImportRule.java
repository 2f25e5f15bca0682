/* Stand-in for com.ibm.common.components.staticanalysis (the static-analysis results model), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.common.components.staticanalysis.internal.core.results.importers;

import com.ibm.common.components.staticanalysis.core.results.importers.ISAImportRule;
import com.ibm.common.components.staticanalysis.core.results.rules.ISARuleResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A rule of results being built, with its results in the order they were added.
 */
public class SAImportRule implements ISAImportRule
{
	private final String name;
	private final String label;
	private final List<ISARuleResult> results = new ArrayList<ISARuleResult>();

	public SAImportRule(String name, String label)
	{
		this.name = name;
		this.label = label;
	}

	public boolean addChild(ISARuleResult result)
	{
		if (results.contains(result))
			return false;
		if (result instanceof SAImportRuleResult)
			((SAImportRuleResult) result).setRule(this);
		results.add(result);
		return true;
	}

	public String getName()
	{
		return name;
	}

	public String getLabel()
	{
		return label;
	}

	public List<ISARuleResult> getResults()
	{
		return Collections.unmodifiableList(results);
	}
}
