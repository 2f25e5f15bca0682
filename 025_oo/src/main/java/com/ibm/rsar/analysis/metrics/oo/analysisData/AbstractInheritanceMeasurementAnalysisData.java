package com.ibm.rsar.analysis.metrics.oo.analysisData;

import com.ibm.rsar.analysis.metrics.oo.info.OOInheritanceInfo;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.core.data.AnalysisData;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * This is the base definition for a reference implementation of an interface for describing the data returned by an OO inheritance checker. 
 */
public abstract class AbstractInheritanceMeasurementAnalysisData implements
		AnalysisData {
	
	/**
	 * The map of lookup information
	 */
	private Map<ElementData, OOInheritanceInfo>  elementLineInfo;

	/**
	 * Constructor.
	 */
	public AbstractInheritanceMeasurementAnalysisData(){
		super();
		// Keys rely on ElementData equality and hashing; storing again for an equal element
		// replaces the earlier info.
		this.elementLineInfo  = new HashMap<ElementData, OOInheritanceInfo>(10);
	}
	
	/**
	 * Adds the inheritance information for the given element
	 * @param key the data to key on
	 * @param value the information for the key
	 */
	protected void putInfo(ElementData key, OOInheritanceInfo value){
		this.elementLineInfo.put(key, value);
	}
	
	/**
	 * 
	 * @param element The element to query
	 * @return The inheritance depth through the given element
	 */
	public OOInheritanceInfo getInheritanceInfo(ElementData element){
		// Returns null for an element that was never stored.
		return this.elementLineInfo.get(element);
	}
	
	/**
	 * @return The set of data in this result object
	 */
	public Set<ElementData> keys(){
		// The key set is a live view of the internal map, so removing from it also removes the
		// stored info.
		return this.elementLineInfo.keySet();
	}
	
	/**
	 * 
	 * @return A set of all the entries on this data
	 */
	public Set<Map.Entry<ElementData, OOInheritanceInfo>> getEntrySet(){
		// Live view; changing an entry's value writes through to the stored info.
		return this.elementLineInfo.entrySet();
	}
}
