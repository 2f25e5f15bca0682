package com.ibm.rsar.architecturaldiscovery.rules.structuralpatterns;

import com.ibm.icu.text.NumberFormat;
import com.ibm.rsar.architecturaldiscovery.core.internal.model.ArchitecturalDiscoveryResult;
import com.ibm.rsaz.analysis.architecture.core.data.AssociationData;
import com.ibm.rsaz.analysis.architecture.core.data.NamedElementData;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.logging.Log;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Flags each element with at least DEPENDENCIES direct dependencies as one result holding the
 * element, its dependencies and one association per dependency.
 */
public abstract class AbstractLocalBreakable extends AbstractStructuralPatternRule {

    @Override
    public void analyze(AnalysisHistory history) {
    	
		// Get the graph
		AbstractGraph graph = getGraph();
		
		// Left the types set
		Collection<? extends NamedElementData> elements = graph.getElementSet();
        
		// Get the parameters
		int dependencyNumber = 10;
		// A parameter that does not parse is logged and the default of 10 is kept. intValue
		// truncates, so "7.9" gives 7.
		try {
			dependencyNumber =  NumberFormat.getNumberInstance().parse(getParameter("DEPENDENCIES").getValue()).intValue();
		} catch (ParseException e) {
			Log.severe("", e); //$NON-NLS-1$
		}
		
        // Get the history id once for all
        String historyId = history.getHistoryId();

        // Iterate on elements
        Iterator<? extends NamedElementData> i = elements.iterator();
        while (i.hasNext()) {
        	NamedElementData element = i.next();
        	
        	// Check for a breakable
        	Collection<? extends NamedElementData> dependencies = graph.getDependencies(element);
        	// The threshold is inclusive: with the default, exactly 10 dependencies already count.
        	if(dependencies.size()>=dependencyNumber) {
        		
        		// Found a breakable
        		List<NamedElementData> collectedElements = new ArrayList<NamedElementData>(10);
        		collectedElements.add(element);
        		
        		// Create the associations to the dependencies
        		List<AssociationData> collectedAssociations = new ArrayList<AssociationData>(10);
        		Iterator<? extends NamedElementData> j = dependencies.iterator();
        		while (j.hasNext()) {
					NamedElementData dependency = j.next();
					collectedElements.add(dependency);
					
        			// The element is the dependent here, so the association goes from the element
        			// to each dependency.
        			AssociationData association = creatDependencyAssociationData(element, dependency, history);
        			collectedAssociations.add(association);
				}
        		
        		// Create the atomic result
        		ArchitecturalDiscoveryResult.createResult(this, historyId, collectedElements, collectedAssociations, 2);
        	}
		}

    }
    
    /**
     * Creates the association data between the dependent and its dependency
     * 
     * @param dependent The dependent
     * @param dependency The dependency
     * @param history The analysis history
     * @return the association
     */
    protected abstract AssociationData creatDependencyAssociationData(NamedElementData dependent, NamedElementData dependency, AnalysisHistory history);


	/* (non-Javadoc)
	 * @see com.ibm.rsaz.analysis.core.rules.IRule#getBasicRequiredDataCollectorsID()
	 */
	@Override
	abstract  public Set<String> getBasicRequiredDataCollectorsID();
}
