package com.ibm.rsar.analysis.metrics.core;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;

/**
 * The parent of metrics providers: it keeps the measured value of each rule for each element, which the rules
 * add while the provider runs them.
 */
public abstract class AbstractMetricsProvider extends AbstractAnalysisProvider
{
	/**
	 * The progress units of one category run on one resource
	 */
	protected static final int PROGRESS_SCALE = 100;

	/**
	 * Records the value a rule measured for an element
	 * 
	 * @param rule
	 *            The rule
	 * @param element
	 *            The measured element
	 * @param metricsInformation
	 *            The value and its severity
	 */
	public abstract void addMetricsInformation(AbstractMetricsRule rule, ElementData element, MetricsInformation metricsInformation);

	/**
	 * @param rule
	 *            The rule
	 * @param element
	 *            The measured element
	 * @return The value the rule measured for the element, or null
	 */
	public abstract MetricsInformation getMetricsInformation(AbstractMetricsRule rule, ElementData element);
}
