/*
 * Connects the generic abstraction rule to its data: the method collector is declared as required,
 * and the type map is read from the type collector.
 */
package com.ibm.rsar.architecturaldiscovery.cpp.rules.objectOrientedPatterns;

import com.ibm.rsar.architecturaldiscovery.rules.objectOrientedPatterns.AbstractAbstraction;
import com.ibm.rsaz.analysis.architecture.core.data.collections.TypesDataMap;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.DataCollector;

import java.util.HashSet;
import java.util.Set;

public class Abstraction extends AbstractAbstraction {

    /** 
     * @see com.ibm.rsaz.analysis.architecture.core.spi.AbstractArchitectureRule#getBasicRequiredDataCollectorsID()  
     */
    public Set getBasicRequiredDataCollectorsID() {
        
        // Built anew on each call, so a caller that edits the set does not change later results.
        Set ids = new HashSet(1);
        ids.add("com.ibm.rsar.architecture.cpp.collector.MethodDataCollector"); //$NON-NLS-1$
        
        return ids;
    }

    /**
     * Fetches the type collector by ID and casts its data to TypesDataMap, the same lookup the
     * sibling rules use.
     */
    protected TypesDataMap getTypesMap()
    {
        DataCollector dataCollector = AnalysisDataCollectorsManager.getDataCollector( "com.ibm.rsar.architecture.cpp.collector.TypeDataCollector" ); //$NON-NLS-1$
        
        return (TypesDataMap)dataCollector.getAnalysisData();
    }
    
    
    
}
