/*
 * Supplies the generic component local-hub rule with its inputs: a new TypeGraph per request, the
 * domains map from the domain collector, the type map from the type collector, and the dependency
 * collector as its basic requirement.
 */
package com.ibm.rsar.architecturaldiscovery.cpp.rules.structuralpatterns;

import com.ibm.rsar.architecturaldiscovery.rules.structuralpatterns.AbstractComponentLocalHub;
import com.ibm.rsar.architecturaldiscovery.rules.structuralpatterns.AbstractGraph;
import com.ibm.rsaz.analysis.architecture.core.data.collections.DomainsDataMap;
import com.ibm.rsaz.analysis.architecture.core.data.collections.TypesDataMap;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.DataCollector;

import java.util.HashSet;
import java.util.Set;

public class ComponentLocalHub extends AbstractComponentLocalHub
{

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ibm.rsar.architecturaldiscovery.rules.structuralpatterns.AbstractComponentLocalHub#getGraph()
	 */
	protected AbstractGraph getGraph()
	{
		// Returns a newly created TypeGraph on each call rather than one shared instance.
		return new TypeGraph();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ibm.rsaz.analysis.architecture.core.spi.AbstractArchitectureRule#getDomainsMap()
	 */
	protected DomainsDataMap getDomainsMap()
	{
		// The domain collector is found by ID and its analysis data cast to DomainsDataMap; data
		// of any other type would throw ClassCastException.
		DataCollector dataCollector = AnalysisDataCollectorsManager.getDataCollector("com.ibm.rsar.architecture.cpp.collector.DomainDataCollector"); //$NON-NLS-1$

		return (DomainsDataMap)dataCollector.getAnalysisData();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ibm.rsaz.analysis.architecture.core.spi.AbstractArchitectureRule#getBasicRequiredDataCollectorsID()
	 */
	public Set getBasicRequiredDataCollectorsID()
	{
		// Declares just the dependency collector, in a fresh set built on every call.
		Set ids = new HashSet(1);
		ids.add("com.ibm.rsar.architecture.cpp.collector.DependencyDataCollector"); //$NON-NLS-1$

		return ids;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ibm.rsaz.analysis.architecture.core.spi.AbstractArchitectureRule#getTypesMap()
	 */
	protected TypesDataMap getTypesMap()
	{
		// Same lookup for types: the type collector fetched by ID, its data cast to TypesDataMap.
		DataCollector dataCollector = AnalysisDataCollectorsManager.getDataCollector("com.ibm.rsar.architecture.cpp.collector.TypeDataCollector"); //$NON-NLS-1$

		return (TypesDataMap)dataCollector.getAnalysisData();
	}

}
