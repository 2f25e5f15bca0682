/* Stand-in for com.ibm.common.components.staticanalysis (the static-analysis results model), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.common.components.staticanalysis.internal.core.results.importers;

import com.ibm.common.components.staticanalysis.core.results.importers.ISAImportRule;
import com.ibm.common.components.staticanalysis.core.results.importers.ISAImportRuleProvider;
import com.ibm.common.components.staticanalysis.core.rules.ISARule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A rule provider of results being built.
 */
public class SAImportRuleProvider implements ISAImportRuleProvider
{
	private final String name;
	private final String label;
	private final List<ISARule> rules = new ArrayList<ISARule>();
	private int providerType;

	public SAImportRuleProvider(String name, String label)
	{
		this.name = name;
		this.label = label;
	}

	public ISAImportRule createRule(String ruleName, String ruleLabel)
	{
		SAImportRule rule = new SAImportRule(ruleName, ruleLabel);
		rules.add(rule);
		return rule;
	}

	public void setProviderType(int type)
	{
		providerType = type;
	}

	/**
	 * @return the kind of results the provider holds (1 for metrics), 0 unless set
	 */
	public int getProviderType()
	{
		return providerType;
	}

	public String getName()
	{
		return name;
	}

	public String getLabel()
	{
		return label;
	}

	public List<ISARule> getRules()
	{
		return Collections.unmodifiableList(rules);
	}
}
