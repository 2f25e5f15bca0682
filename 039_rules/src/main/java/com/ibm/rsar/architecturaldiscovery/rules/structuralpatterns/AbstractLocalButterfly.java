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
 * Flags each element with at least DEPENDENTS direct dependents as one result holding the element,
 * its dependents and one association per dependent.
 */
public abstract class AbstractLocalButterfly extends AbstractStructuralPatternRule {

    @Override
    public void analyze(AnalysisHistory history) {
    	
		// Get the graph
		AbstractGraph graph = getGraph();
		
		// Left the types set
		Collection<? extends NamedElementData> elements = graph.getElementSet();
        
		// Get the parameters
		int dependentNumber = 10;
		// A parameter that does not parse is logged and the default of 10 is kept. intValue
		// truncates fractional input.
		try {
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
        	
        	// Check for a butterfly component
        	Collection<? extends NamedElementData> dependents = graph.getDependents(element);
			// The threshold is inclusive, so exactly dependentNumber dependents is a match.
			if(dependents.size()>=dependentNumber) {

        		// Found a butterfly
        		List<NamedElementData> collectedElements = new ArrayList<NamedElementData>(10);
        		collectedElements.add(element);
        		
        		// Create the associations to the dependents
        		List<AssociationData> collectedAssociations = new ArrayList<AssociationData>(10);
        		Iterator<? extends NamedElementData> j = dependents.iterator();
        		while (j.hasNext()) {
					NamedElementData dependent = j.next();
					collectedElements.add(dependent);
					
        			// Arguments are reversed relative to the breakable rule: each dependent points
        			// to the element.
        			AssociationData association = creatDependencyAssociationData(dependent, element, history);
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
