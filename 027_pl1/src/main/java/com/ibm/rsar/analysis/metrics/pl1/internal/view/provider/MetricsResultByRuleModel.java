package com.ibm.rsar.analysis.metrics.pl1.internal.view.provider;

import com.ibm.rsar.analysis.metrics.pl1.MetricsCategory;
import com.ibm.rsar.analysis.metrics.pl1.MetricsProvider;
import com.ibm.rsar.analysis.metrics.pl1.MetricsResult;
import com.ibm.rsar.analysis.metrics.pl1.MetricsRule;
import com.ibm.rsar.analysis.metrics.pl1.model.RootElement;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Per-view snapshot of the history selection: categories, rules in selection order, and one root
 * element per rule.
 */
public class MetricsResultByRuleModel
{

	private MetricsProvider provider;
	private AnalysisHistory history;
	
	/**
	 * Holds one root per rule; a rule with no result of element type 1000 has no entry.
	 */
	private Map<MetricsRule, RootElement> rootMap;
	
	private Set<MetricsCategory> categories;
	
	/**
	 * Rules stay in selection order, and a rule selected twice is listed twice.
	 */
	private List<MetricsRule> ruleList;
	
	public void init(MetricsProvider providerValue, AnalysisHistory historyValue)
	{
		// Provider and history are set only on the first call; later calls keep the first values
		// and just rebuild the collections.
		if (provider == null)
		{
			provider = providerValue;
		}
		
		if (history == null)
		{
			history = historyValue;
		}

		// Collections are replaced on each call, so repeated init discards earlier roots and
		// rules.
		rootMap = new HashMap<MetricsRule, RootElement>(1);
		ruleList = new ArrayList<MetricsRule>(0);
		categories = new HashSet<MetricsCategory>(0);
		// History must be non-null here, so the first call needs a non-null history.
		Collection<AbstractAnalysisElement> elements = history.getSelectAnalysisElements();

		// The label lets the inner loop skip the rest of a rule's results, so only the first
		// type-1000 result builds its root.
		mainloop:
			for (AbstractAnalysisElement element : elements)
			{
				// Selected elements that are neither categories nor rules are ignored.
				if (element instanceof MetricsCategory)
				{
					MetricsCategory category = (MetricsCategory) element;
					categories.add(category);
				}
				else if (element instanceof MetricsRule)
				{
					MetricsRule rule = (MetricsRule) element;
					ruleList.add(rule);
					Collection<AbstractAnalysisResult> results = history.getResults(rule);

					for (AbstractAnalysisResult resultElement : results)
					{
						// look for the first result of element type 1000
						if (resultElement.getElementType() == 1000)
						{
							// This cast assumes every element type 1000 result is a MetricsResult.
							MetricsResult result = (MetricsResult) resultElement;
							// create RootElement
							rootMap.put(rule, new RootElement(result));
							continue mainloop;
						}
					}
				}
			}
	}

	
	public AnalysisHistory getHistory()
	{
		return history;
	}
	
	public MetricsProvider getProvider()
	{
		return provider;
	}
	
	public Set<MetricsCategory> getCategoryList()
	{
		// The live set is returned, not a copy; callers see changes made by a later init.
		return categories;
	}
	
	public List<MetricsRule> getRuleList()
	{
		return ruleList;
	}
	
	public RootElement getRootElement(MetricsRule rule)
	{
		// Null for a rule with no element type 1000 result or not in the selection.
		return rootMap.get(rule);
	}
	
}
