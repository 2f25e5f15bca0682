package com.ibm.rsar.analysis.metrics.core.analysisData;

import com.ibm.rsar.analysis.metrics.core.info.ILineInfo;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;

/**
 * The line counts of each measured element.
 */
public abstract class AbstractLineMeasurementAnalysisData extends AbstractMeasurementAnalysisData<ILineInfo>
{
	/**
	 * @param element
	 *            The element
	 * @return The line counts of the element, or null if it was not measured
	 */
	public ILineInfo getLineInfo(ElementData element)
	{
		// Delegates to the shared map; an element never stored gives null.
		return getInfo(element);
	}
}
