/*
 * Fits the generic utility rule to the type collector, which it both lists as its basic
 * requirement and reads its type map from.
 */
package com.ibm.rsar.architecturaldiscovery.cpp.rules.designpatterns;

import com.ibm.rsar.architecturaldiscovery.rules.designpatterns.AbstractUtilityRule;
import com.ibm.rsaz.analysis.architecture.core.data.collections.TypesDataMap;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.DataCollector;

import java.util.HashSet;
import java.util.Set;

public class Utility extends AbstractUtilityRule {

    /**
	 * {@inheritDoc}
	 * 
	 * @see com.ibm.rsaz.analysis.architecture.core.spi.AbstractArchitectureRule#getBasicRequiredDataCollectorsID()
	 */
	public Set getBasicRequiredDataCollectorsID() {

		Set ids = new HashSet(1);
		// Unlike most sibling rules here, the type collector itself is the requirement, matching
		// the collector that getTypesMap reads.
		ids.add("com.ibm.rsar.architecture.cpp.collector.TypeDataCollector"); //$NON-NLS-1$
		
		return ids;
	}

    /**
     * {@inheritDoc}
     * 
     * @see com.ibm.rsaz.analysis.architecture.core.spi.AbstractArchitectureRule#getTypesMap()
     */
    protected TypesDataMap getTypesMap()
    {       
	    // Fetched by ID on each call; the result is cast to TypesDataMap.
	    DataCollector dataCollector = AnalysisDataCollectorsManager.getDataCollector( "com.ibm.rsar.architecture.cpp.collector.TypeDataCollector" ); //$NON-NLS-1$
        
        return (TypesDataMap)dataCollector.getAnalysisData();
    }

}
