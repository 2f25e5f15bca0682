/*
 * Gives the local butterfly check of AbstractDomainLocalButterfly its C++ namespace inputs.
 * getGraph returns a NamespaceGraph, and the domain and type maps come from collectors looked up
 * by ID in AnalysisDataCollectorsManager. The dependency collector is the only one listed as
 * required.
 */
package com.ibm.rsar.architecturaldiscovery.cpp.rules.structuralpatterns;

import com.ibm.rsar.architecturaldiscovery.rules.structuralpatterns.AbstractDomainLocalButterfly;
import com.ibm.rsar.architecturaldiscovery.rules.structuralpatterns.AbstractGraph;
import com.ibm.rsaz.analysis.architecture.core.data.collections.DomainsDataMap;
import com.ibm.rsaz.analysis.architecture.core.data.collections.TypesDataMap;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.DataCollector;

import java.util.HashSet;
import java.util.Set;

public class NamespaceLocalButterfly extends AbstractDomainLocalButterfly{
	
	protected AbstractGraph getGraph() {
		// Each invocation produces its own NamespaceGraph rather than reusing one.
		return new NamespaceGraph();
	}

	protected DomainsDataMap getDomainsMap() {
		// Load domain map
		DataCollector dataCollector = AnalysisDataCollectorsManager.getDataCollector("com.ibm.rsar.architecture.cpp.collector.DomainDataCollector");
		// The cast relies on the domain collector holding a DomainsDataMap; any other type throws
		// ClassCastException.
		return (DomainsDataMap)dataCollector.getAnalysisData();
	}

	protected TypesDataMap getTypesMap() {
		// Load types map
		DataCollector dataCollector = AnalysisDataCollectorsManager.getDataCollector("com.ibm.rsar.architecture.cpp.collector.TypeDataCollector");
		return (TypesDataMap)dataCollector.getAnalysisData();
	}

	public Set getBasicRequiredDataCollectorsID() {
		// A new single-entry set is returned each call, so callers can change it without side
		// effects.
		Set ids = new HashSet(1);
		ids.add("com.ibm.rsar.architecture.cpp.collector.DependencyDataCollector");
		return ids;
	}
}
