/*
 * Supplies the generic singleton rule with the method collector as its one basic requirement and
 * with a type map read from the type collector.
 */
package com.ibm.rsar.architecturaldiscovery.cpp.rules.designpatterns;

import com.ibm.rsar.architecturaldiscovery.rules.designpatterns.AbstractSingletonRule;
import com.ibm.rsaz.analysis.architecture.core.data.collections.TypesDataMap;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.DataCollectionOptions;
import com.ibm.rsaz.analysis.core.data.DataCollector;

import java.util.HashSet;
import java.util.Set;

public class Singleton extends AbstractSingletonRule
{

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ibm.rsaz.analysis.architecture.core.spi.AbstractArchitectureRule#getBasicRequiredDataCollectorsID()
	 */
	public Set<String> getBasicRequiredDataCollectorsID()
	{
		// A new one-element set on each call, so returned sets are never shared between callers.
		Set<String> ids = new HashSet<String>(1);
		ids.add("com.ibm.rsar.architecture.cpp.collector.MethodDataCollector"); //$NON-NLS-1$

		return ids;
	}

	private Set<DataCollectionOptions> options = null;

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ibm.rsaz.analysis.architecture.core.spi.AbstractArchitectureRule#getTypesMap()
	 */
	protected TypesDataMap getTypesMap()
	{

		// Looks up the type collector by ID each time and casts its analysis data to TypesDataMap;
		// data of another type there would throw ClassCastException.
		DataCollector dataCollector = AnalysisDataCollectorsManager.getDataCollector("com.ibm.rsar.architecture.cpp.collector.TypeDataCollector"); //$NON-NLS-1$

		return (TypesDataMap)dataCollector.getAnalysisData();
	}

}
