package com.ibm.rsar.analysis.metrics.core.analysisData;

import com.ibm.rsar.analysis.metrics.core.info.IElementInfo;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;

/**
 * The element counts of each measured element.
 */
public abstract class AbstractElementInformationAnalysisData extends AbstractMeasurementAnalysisData<IElementInfo>
{
	/**
	 * @param element
	 *            The element
	 * @return The element counts of the element, or null if it was not measured
	 */
	public IElementInfo getElementInfo(ElementData element)
	{
		// Delegates to the shared map, so an element never stored gives null, not an empty value.
		return getInfo(element);
	}
}
