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
 * Flags elements that meet both thresholds, at least DEPENDENCIES dependencies and at least
 * DEPENDENTS dependents. Each result holds the element, both neighbour sets and an association for
 * every edge.
 */
public abstract class AbstractLocalHub extends AbstractStructuralPatternRule {

    @Override
    public void analyze(AnalysisHistory history) {
    	
		// Get the graph
		AbstractGraph graph = getGraph();
		
		// Left the types set
		Collection<? extends NamedElementData> elements = graph.getElementSet();
        
		// Get the parameters
		int dependentNumber = 10;
		int dependencyNumber = 10;
		// Both parameters share one try. If DEPENDENCIES fails to parse, DEPENDENTS is never read
		// and both stay at 10. If only DEPENDENTS fails, the parsed dependency threshold is kept.
		try {
			dependencyNumber =  NumberFormat.getNumberInstance().parse(getParameter("DEPENDENCIES").getValue()).intValue();
			dependentNumber =  NumberFormat.getNumberInstance().parse(getParameter("DEPENDENTS").getValue()).intValue();
		} catch (ParseException e) {
			Log.severe("", e); //$NON-NLS-1$
		}
		
        // Get the history id once for all
        String historyId = history.getHistoryId();

        // Iterate on elements
        Iterator<? extends NamedElementData> i = elements.iterator();
        while (i.hasNext()) {
        	NamedElementData element = i.next();
        	
        	// Check for a hub
        	Collection<? extends NamedElementData> dependencies = graph.getDependencies(element);
			// Dependents are fetched only after the dependency threshold passes, which spares that
			// lookup for most elements.
			if(dependencies.size()>=dependencyNumber) {
				Collection<? extends NamedElementData> dependents = graph.getDependents(element);
				if(dependents.size()>=dependentNumber) {

	        		// Found a hub
	        		List<NamedElementData> collectedElements = new ArrayList<NamedElementData>(10);
	        		collectedElements.add(element);
	        		
	        		// Create the associations to the dependencies
	        		List<AssociationData> collectedAssociations = new ArrayList<AssociationData>(10);
	        		Iterator<? extends NamedElementData> j = dependencies.iterator();
	        		while (j.hasNext()) {
						NamedElementData dependency = j.next();
						// An element that is both a dependency and a dependent is added to
						// collectedElements twice, once from each loop.
						collectedElements.add(dependency);

        				AssociationData association = creatDependencyAssociationData(element, dependency, history);
	        			collectedAssociations.add(association);
					}
	        		
	        		// Create the associations to the dependents
	        		Iterator<? extends NamedElementData> j1 = dependents.iterator();
	        		while (j1.hasNext()) {
	        			NamedElementData dependent = j1.next();
						collectedElements.add(dependent);
						
	        			// Dependent edges point into the element, while the dependency edges above
	        			// point out of it.
	        			AssociationData association = creatDependencyAssociationData(dependent, element, history);
	        			collectedAssociations.add(association);
					}
	        		
	        		// Create the atomic result
	        		ArchitecturalDiscoveryResult.createResult(this, historyId, collectedElements, collectedAssociations, 2);
				}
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
