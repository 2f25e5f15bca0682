package com.ibm.rsar.analysis.metrics.core;

import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

/**
 * The parent of metrics rules. The provider runs the rules once per measured resource, which it stores under
 * {@link #RESOURCE_PROPERTY}; a rule gives its values to the provider (AbstractMetricsProvider.addMetricsInformation).
 */
public abstract class AbstractMetricsRule extends AbstractAnalysisRule
{
	/**
	 * The provider property that holds the ResourceData being measured
	 */
	public static final String RESOURCE_PROPERTY = "metrics.resource"; //$NON-NLS-1$

	/**
	 * Measures the resource the provider has set for the history.
	 */
	@Override
	public void analyze(AnalysisHistory history)
	{
		// The resource is looked up by the history id, so each run sees only the resource the
		// provider set for that run.
		ResourceData resource = (ResourceData) getProvider().getProperty(history.getHistoryId(), RESOURCE_PROPERTY);
		// When no resource is set for this history, the rule measures nothing and the two-argument
		// analyze is never called with null.
		if (resource != null)
			analyze(history, resource);
	}

	/**
	 * Measures the elements of a resource
	 * 
	 * @param history
	 *            The history of the run
	 * @param resource
	 *            The measured resource
	 */
	public abstract void analyze(AnalysisHistory history, ResourceData resource);

	/**
	 * @param data
	 *            An element
	 * @return <code>true</code> if the rule measures this kind of element
	 */
	public abstract boolean interestedIn(ElementData data);

	/**
	 * @return The short name of the metric, shown beside its values
	 */
	public abstract String getAbbreviation();
}
