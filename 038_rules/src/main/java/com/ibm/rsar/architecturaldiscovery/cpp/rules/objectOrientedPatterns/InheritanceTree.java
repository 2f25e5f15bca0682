/*
 * Connects the generic inheritance-tree rule to its data, declaring the pattern collector as
 * required and reading the type map from the type collector.
 */
package com.ibm.rsar.architecturaldiscovery.cpp.rules.objectOrientedPatterns;

import com.ibm.rsar.architecturaldiscovery.rules.objectOrientedPatterns.AbstractInheritanceTree;
import com.ibm.rsaz.analysis.architecture.core.data.collections.TypesDataMap;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.DataCollector;

import java.util.HashSet;
import java.util.Set;

public class InheritanceTree extends AbstractInheritanceTree {

    

    /** 
     * @see com.ibm.rsaz.analysis.architecture.core.spi.AbstractArchitectureRule#getBasicRequiredDataCollectorsID()  
     */
    public Set getBasicRequiredDataCollectorsID() {
        
        // One ID in a new set, so callers get their own copy each time.
        Set ids = new HashSet(1);
        ids.add("com.ibm.rsar.architecture.cpp.collector.PatternDataCollector"); //$NON-NLS-1$

        return ids;
    }

    /**
     * Reads the type map through the type collector's ID, casting its analysis data to
     * TypesDataMap.
     */
    protected TypesDataMap getTypesMap()
    {
        DataCollector dataCollector = AnalysisDataCollectorsManager.getDataCollector( "com.ibm.rsar.architecture.cpp.collector.TypeDataCollector" ); //$NON-NLS-1$
        
        return (TypesDataMap)dataCollector.getAnalysisData();
    }
    
    
}
