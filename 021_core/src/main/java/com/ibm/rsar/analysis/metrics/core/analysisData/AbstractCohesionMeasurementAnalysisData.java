package com.ibm.rsar.analysis.metrics.core.analysisData;

import com.ibm.rsar.analysis.metrics.core.info.ICohesionInfo;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;

/**
 * The cohesion values of each measured element.
 */
public abstract class AbstractCohesionMeasurementAnalysisData extends AbstractMeasurementAnalysisData<ICohesionInfo>
{
	/**
	 * @param element
	 *            The element
	 * @return The cohesion values of the element, or null if it was not measured
	 */
	public ICohesionInfo getCohesionInfo(ElementData element)
	{
		// Delegates to the shared map, so an element never stored gives null, not an empty value.
		return getInfo(element);
	}
}
