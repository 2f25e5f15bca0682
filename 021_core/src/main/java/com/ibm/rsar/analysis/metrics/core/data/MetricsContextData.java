package com.ibm.rsar.analysis.metrics.core.data;

import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.core.data.ContextData;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Holds one MetricsData per element in a HashMap, so keys rely on ElementData's equals and
 * hashCode. A later put for an equal element replaces the earlier entry.
 */
public abstract class MetricsContextData implements ContextData {

	private static final int MAP_SIZE = 64;

	/**
	 * PROGRESS_SCALE is static and not final, so any change made through one subclass is seen by
	 * all of them.
	 */
	private Map<ElementData, MetricsData> dataMap = new HashMap<ElementData, MetricsData>(
			MAP_SIZE);

	/**
	 * Puts an object in the map, associated to a {@link MetricsData}.
	 * 
	 * @param element
	 *            The element
	 * @param info
	 *            The info
	 */
	public void put(ElementData element, MetricsData info) {
		this.dataMap.put(element, info);
	}

	/**
	 * Retrieves a {@link MetricsData} for an element.
	 * 
	 * @param element
	 *            The element
	 * @return The {@link MetricsData}, or null if none was found for the
	 *         specified element
	 */
	public MetricsData getMetricsData(ElementData element) {
		return this.dataMap.get(element);
	}

	/**
	 * Retrieves keys which correspond to elements stored in map. Must not be
	 * null.
	 * 
	 * @return The keys
	 */
	public Set<ElementData> keys() {
		// The returned set and collection are live views of the map. They are never null, and
		// removing from them also removes entries here.
		return this.dataMap.keySet();
	}

	/**
	 * Retrieves values which represent {@link MetricsData} stored in map. Must
	 * not be null.
	 * 
	 * @return The values
	 */
	public Collection<MetricsData> values() {
		return this.dataMap.values();
	}

	/**
	 * Clears the dataMap.
	 */
	public void clear() {
		this.dataMap.clear();
	}

}
