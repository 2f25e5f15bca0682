/*
 * Binds the generic factory-method rule to this package's collectors: it reads its type map from
 * the type collector and declares the pattern collector as its only basic requirement.
 */
package com.ibm.rsar.architecturaldiscovery.cpp.rules.designpatterns;

import com.ibm.rsar.architecturaldiscovery.rules.designpatterns.AbstractFactoryMethodRule;
import com.ibm.rsaz.analysis.architecture.core.data.collections.TypesDataMap;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.DataCollector;

import java.util.HashSet;
import java.util.Set;

public class FactoryMethod extends AbstractFactoryMethodRule
{

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ibm.rsaz.analysis.architecture.core.spi.AbstractArchitectureRule#getTypesMap()
	 */
	protected TypesDataMap getTypesMap()
	{

		// The manager is asked for the type collector by its ID at every call, and its data is
		// cast to TypesDataMap.
		DataCollector dataCollector = AnalysisDataCollectorsManager.getDataCollector("com.ibm.rsar.architecture.cpp.collector.TypeDataCollector"); //$NON-NLS-1$

		return (TypesDataMap)dataCollector.getAnalysisData();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ibm.rsaz.analysis.architecture.core.spi.AbstractArchitectureRule#getBasicRequiredDataCollectorsID()
	 */
	public Set<String> getBasicRequiredDataCollectorsID()
	{
		// A fresh set is built on each call, so callers may change it without affecting later
		// calls.
		Set ids = new HashSet(1);
		ids.add("com.ibm.rsar.architecture.cpp.collector.PatternDataCollector"); //$NON-NLS-1$
		return ids;
	}
}
