package com.ibm.rsar.analysis.metrics.core.analysisData;

import com.ibm.rsar.analysis.metrics.core.info.IComplexityInfo;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;

/**
 * The complexity counts of each measured element.
 */
public abstract class AbstractComplexityMeasurementAnalysisData extends AbstractMeasurementAnalysisData<IComplexityInfo>
{
	/**
	 * @param element
	 *            The element
	 * @return The complexity counts of the element, or null if it was not measured
	 */
	public IComplexityInfo getComplexityInfo(ElementData element)
	{
		// Delegates to the shared map, so an element never stored gives null, not an empty value.
		return getInfo(element);
	}
}
