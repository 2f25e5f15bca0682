/*
 * Adapts the domain cyclic-dependency check of AbstractDomainCyclicDependency to C++ analysis data
 * by overriding its hooks. getGraph hands out a NamespaceGraph, and the two map getters read
 * domain and type data from collectors looked up by their C++ collector IDs.
 * getBasicRequiredDataCollectorsID reports the dependency collector as required input.
 */
package com.ibm.rsar.architecturaldiscovery.cpp.rules.structuralpatterns;

import com.ibm.rsar.architecturaldiscovery.rules.structuralpatterns.AbstractDomainCyclicDependency;
import com.ibm.rsar.architecturaldiscovery.rules.structuralpatterns.AbstractGraph;
import com.ibm.rsaz.analysis.architecture.core.data.collections.DomainsDataMap;
import com.ibm.rsaz.analysis.architecture.core.data.collections.TypesDataMap;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.DataCollector;

import java.util.HashSet;
import java.util.Set;

public class NamespaceCyclicDependency extends AbstractDomainCyclicDependency {

	@Override
	protected AbstractGraph getGraph() {
		return new NamespaceGraph();
	}

	@Override
	protected DomainsDataMap getDomainsMap() {
		// Load domain map
		DataCollector dataCollector = AnalysisDataCollectorsManager.getDataCollector("com.ibm.rsar.architecture.cpp.collector.DomainDataCollector");
		// The collector's data is cast to DomainsDataMap, so data of any other type raises
		// ClassCastException here.
		return (DomainsDataMap)dataCollector.getAnalysisData();
	}

	@Override
	protected TypesDataMap getTypesMap() {
		// Load types map
		DataCollector dataCollector = AnalysisDataCollectorsManager.getDataCollector("com.ibm.rsar.architecture.cpp.collector.TypeDataCollector");
		return (TypesDataMap)dataCollector.getAnalysisData();
	}

	public Set getBasicRequiredDataCollectorsID() {
		// A fresh set is built per call, holding just the dependency collector ID; callers may
		// change it without affecting later calls.
		Set ids = new HashSet(1);
		ids.add("com.ibm.rsar.architecture.cpp.collector.DependencyDataCollector");
		return ids;
	}

}
