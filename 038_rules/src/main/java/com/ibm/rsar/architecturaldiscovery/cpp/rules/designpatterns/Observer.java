/*
 * Adapts the generic observer rule by naming three required collectors, for methods, patterns and
 * dependencies, and by reading the type map from the type collector.
 */
package com.ibm.rsar.architecturaldiscovery.cpp.rules.designpatterns;

import com.ibm.rsar.architecturaldiscovery.rules.designpatterns.AbstractObserverRule;
import com.ibm.rsaz.analysis.architecture.core.data.collections.TypesDataMap;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.DataCollector;

import java.util.HashSet;
import java.util.Set;

public class Observer extends AbstractObserverRule
{

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ibm.rsaz.analysis.architecture.core.spi.AbstractArchitectureRule#getBasicRequiredDataCollectorsID()
	 */
	public Set<String> getBasicRequiredDataCollectorsID()
	{
		// Capacity 1 is only a starting size; the HashSet grows to hold the three IDs added below.
		Set<String> ids = new HashSet<String>(1);
		ids.add("com.ibm.rsar.architecture.cpp.collector.MethodDataCollector"); //$NON-NLS-1$
		ids.add("com.ibm.rsar.architecture.cpp.collector.PatternDataCollector"); //$NON-NLS-1$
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
		// The collector is fetched by ID on each call, and its analysis data is cast to
		// TypesDataMap.
		DataCollector dataCollector = AnalysisDataCollectorsManager.getDataCollector("com.ibm.rsar.architecture.cpp.collector.TypeDataCollector"); //$NON-NLS-1$

		return (TypesDataMap)dataCollector.getAnalysisData();

	}

}
