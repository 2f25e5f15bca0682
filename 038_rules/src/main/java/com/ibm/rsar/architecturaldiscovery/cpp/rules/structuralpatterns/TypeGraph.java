/*
 * Supplies AbstractTypeGraph with its type map by fetching the C++ type collector from
 * AnalysisDataCollectorsManager on each call.
 */
package com.ibm.rsar.architecturaldiscovery.cpp.rules.structuralpatterns;

import com.ibm.rsar.architecturaldiscovery.rules.structuralpatterns.AbstractTypeGraph;
import com.ibm.rsaz.analysis.architecture.core.data.collections.TypesDataMap;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.DataCollector;

public class TypeGraph extends AbstractTypeGraph{

	@Override
	protected TypesDataMap getTypesMap() {
		// Load types map
		DataCollector dataCollector = AnalysisDataCollectorsManager.getDataCollector("com.ibm.rsar.architecture.cpp.collector.TypeDataCollector");
		// The collector's data is cast to TypesDataMap, so data of another type throws
		// ClassCastException here.
		return (TypesDataMap)dataCollector.getAnalysisData();
	}

}
