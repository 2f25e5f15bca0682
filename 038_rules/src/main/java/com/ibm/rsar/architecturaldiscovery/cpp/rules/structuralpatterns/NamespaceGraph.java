/*
 * Feeds AbstractDomainGraph its two inputs from the C++ analysis collectors. The domain map and
 * the type map are each fetched by collector ID from AnalysisDataCollectorsManager on every call
 * and cast to the expected map type.
 */
package com.ibm.rsar.architecturaldiscovery.cpp.rules.structuralpatterns;

import com.ibm.rsar.architecturaldiscovery.rules.structuralpatterns.AbstractDomainGraph;
import com.ibm.rsaz.analysis.architecture.core.data.collections.DomainsDataMap;
import com.ibm.rsaz.analysis.architecture.core.data.collections.TypesDataMap;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.DataCollector;

public class NamespaceGraph extends AbstractDomainGraph {

	@Override
	protected DomainsDataMap getDomainsMap() {
		// Load domain map
		DataCollector dataCollector = AnalysisDataCollectorsManager.getDataCollector("com.ibm.rsar.architecture.cpp.collector.DomainDataCollector");
		// Nothing is cached, so each call asks the manager again; a collector that returns other
		// data throws ClassCastException on this cast.
		return (DomainsDataMap)dataCollector.getAnalysisData();
	}

	@Override
	protected TypesDataMap getTypesMap() {
		// Load types map
		DataCollector dataCollector = AnalysisDataCollectorsManager.getDataCollector("com.ibm.rsar.architecture.cpp.collector.TypeDataCollector");
		// As above, the type collector's data must be a TypesDataMap for the cast to succeed.
		return (TypesDataMap)dataCollector.getAnalysisData();
	}

}
