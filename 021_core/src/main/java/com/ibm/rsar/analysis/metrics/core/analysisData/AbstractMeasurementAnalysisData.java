package com.ibm.rsar.analysis.metrics.core.analysisData;

import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.core.data.AnalysisData;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The measurement information of each element, as a measurement data collector gathers it.
 * 
 * @param <I>
 *            The kind of information
 */
public abstract class AbstractMeasurementAnalysisData<I> implements AnalysisData
{
	/**
	 * The information of each element, in the order the elements were measured
	 */
	private final Map<ElementData, I> elementInfo = new LinkedHashMap<ElementData, I>(16);

	/**
	 * Stores the information of an element, replacing an earlier one
	 * 
	 * @param key
	 *            The element
	 * @param value
	 *            The information
	 */
	protected void putInfo(ElementData key, I value)
	{
		// A second put for the same element replaces the value but keeps the element's first place
		// in iteration order.
		this.elementInfo.put(key, value);
	}

	/**
	 * @param element
	 *            The element
	 * @return The information of the element, or null if it was not measured
	 */
	protected I getInfo(ElementData element)
	{
		// Null both for an unmeasured element and for one stored with a null value.
		return this.elementInfo.get(element);
	}

	/**
	 * @return The measured elements with their information (a live view)
	 */
	public Set<Map.Entry<ElementData, I>> getEntrySet()
	{
		// Removing through the returned set removes the element from this data.
		return this.elementInfo.entrySet();
	}
}
