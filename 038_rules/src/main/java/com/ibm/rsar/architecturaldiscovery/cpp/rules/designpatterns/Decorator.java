/*
 * Specialises the generic decorator-detection rule: it names the collector it depends on, fetches
 * the type map from the type collector, and decides whether one type decorates another.
 * isDecorator accepts a type only when each of its methods other than constructors and destructors
 * is virtual and it has a field of the component's type.
 */
package com.ibm.rsar.architecturaldiscovery.cpp.rules.designpatterns;

import com.ibm.rsar.architecturaldiscovery.rules.designpatterns.AbstractDecoratorRule;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.architecture.core.data.collections.TypesDataMap;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.DataCollector;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class Decorator extends AbstractDecoratorRule 
{

    /**
     * {@inheritDoc}
     * 
     * @see com.ibm.rsar.architecturaldiscovery.rules.designpatterns.AbstractDecoratorRule#getBasicRequiredDataCollectorsID()
     */
    public Set getBasicRequiredDataCollectorsID()
    {
        Set ids = new HashSet(1);
        ids.add("com.ibm.rsar.architecture.cpp.collector.PatternDataCollector"); //$NON-NLS-1$
        return ids;
    }
    
  
	protected boolean isDecorator(TypeData type, TypeData component)
	{
	    Collection<MethodData> methods = type.getMethods();
		Iterator<MethodData> iterator = methods.iterator();
		// Starts true, so a type with no methods, or with only constructors and destructors,
		// passes this test and is judged on its fields alone.
		boolean hasOnlyVirtualFuctions = true;
		// constructors and destructors are ignored; every other method must be virtual
		while ( iterator.hasNext() && hasOnlyVirtualFuctions)
		{
		    MethodData methodData = iterator.next();
		    if ( !methodData.isConstructor() && !methodData.isDeconstructor() ){
		        // Assigning rather than and-ing is enough because the loop stops at the first
		        // false; e.g. methods [constructor, draw virtual, size non-virtual] end with false
		        // at size.
		        hasOnlyVirtualFuctions = methodData.isVirtual();
		    }
		    
		}
		if ( hasOnlyVirtualFuctions){
    		// and having at least one field pointing to the component ...
    		if ( type.hasFieldOfType(component) )
    		{
    			return true;
    		}
		}
		return false;
	}
	
	
    /**
     * {@inheritDoc}
     * 
     * @see com.ibm.rsaz.analysis.architecture.core.spi.AbstractArchitectureRule#getTypesMap()
     */
    protected TypesDataMap getTypesMap()
    {
        // Looks the type collector up by ID on each call and casts its analysis data to
        // TypesDataMap.
        DataCollector dataCollector = AnalysisDataCollectorsManager.getDataCollector( "com.ibm.rsar.architecture.cpp.collector.TypeDataCollector" ); //$NON-NLS-1$

        return (TypesDataMap)dataCollector.getAnalysisData();
    }

	
	
	
}
