/*
 * Adapts the generic visitor rule by naming the pattern collector as its requirement and taking
 * the type map from the type collector.
 */
package com.ibm.rsar.architecturaldiscovery.cpp.rules.designpatterns;

import com.ibm.rsar.architecturaldiscovery.rules.designpatterns.AbstractVisitorRule;
import com.ibm.rsaz.analysis.architecture.core.data.collections.TypesDataMap;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.DataCollector;

import java.util.HashSet;
import java.util.Set;

public class Visitor extends AbstractVisitorRule
{

	/**
	 * Returns a fresh set holding only the pattern collector ID on every call.
	 */
	public Set<String> getBasicRequiredDataCollectorsID()
	{
		Set<String> ids = new HashSet<String>(1);
		ids.add("com.ibm.rsar.architecture.cpp.collector.PatternDataCollector"); //$NON-NLS-1$

		return ids;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ibm.rsaz.analysis.architecture.core.spi.AbstractArchitectureRule#getTypesMap()
	 */
	protected TypesDataMap getTypesMap()
	{
		// The type map comes from the type collector's analysis data, cast to TypesDataMap.
		DataCollector dataCollector = AnalysisDataCollectorsManager.getDataCollector("com.ibm.rsar.architecture.cpp.collector.TypeDataCollector"); //$NON-NLS-1$

		return (TypesDataMap)dataCollector.getAnalysisData();
	}

}
