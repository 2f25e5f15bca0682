/*
 * Supplies the inherited domain rule with C++ domain and type data, each fetched by collector ID
 * from the shared collectors manager, and lists only the domain collector's ID as required.
 */
package com.ibm.rsar.architecturaldiscovery.cpp.rules.systemPatterns;

import com.ibm.rsar.architecturaldiscovery.rules.systemPatterns.AbstractDomainRule;
import com.ibm.rsaz.analysis.architecture.core.data.collections.DomainsDataMap;
import com.ibm.rsaz.analysis.architecture.core.data.collections.TypesDataMap;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.DataCollector;

import java.util.HashSet;
import java.util.Set;

public class Namespace extends AbstractDomainRule {

	/* (non-Javadoc)
	 * @see com.ibm.rsar.architecturaldiscovery.rules.systemPatterns.AbstractDomainRule#getDomainsMap()
	 */
	@Override
	protected DomainsDataMap getDomainsMap() {
		// Looks up the collector by its ID, then casts its analysis data to DomainsDataMap, so
		// data of any other type would raise ClassCastException.
		DataCollector dataCollector = AnalysisDataCollectorsManager.getDataCollector("com.ibm.rsar.architecture.cpp.collector.DomainDataCollector"); //$NON-NLS-1$
		return (DomainsDataMap) dataCollector.getAnalysisData();
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.rsar.architecturaldiscovery.rules.systemPatterns.AbstractDomainRule#getTypesMap()
	 */
	@Override
	protected TypesDataMap getTypesMap() {
		// Same lookup and cast as getDomainsMap, but against the C++ type collector's ID.
		DataCollector dataCollector = AnalysisDataCollectorsManager.getDataCollector("com.ibm.rsar.architecture.cpp.collector.TypeDataCollector"); //$NON-NLS-1$
		return (TypesDataMap ) dataCollector.getAnalysisData();
	}
	
	/**
	 * Override the getBasicRequiredDataCollectorsID method to require the C++
	 * domain data collector.
	 */
	@Override
	public Set getBasicRequiredDataCollectorsID () {
		// A new set is built on each call, sized for its single entry.
		Set result = new HashSet(1);
		result.add("com.ibm.rsar.architecture.cpp.collector.DomainDataCollector"); //$NON-NLS-1$
		return result;
	}

}
