package com.ibm.rsar.analysis.metrics.core.analysisData;

import com.ibm.rsar.analysis.metrics.core.info.IBlockDepthInfo;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;

/**
 * The block depth of each measured element.
 */
public abstract class AbstractBlockDepthMeasurementAnalysisData extends AbstractMeasurementAnalysisData<IBlockDepthInfo>
{
	/**
	 * @param element
	 *            The element
	 * @return The block depth of the element, or null if it was not measured
	 */
	public IBlockDepthInfo getBlockDepthInfo(ElementData element)
	{
		// Delegates to the shared map, so an element never stored gives null, not an empty value.
		return getInfo(element);
	}
}
