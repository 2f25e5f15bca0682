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
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Detect elements which the chain of dependencies from and to them include at least the
 * configured percentages (15% by default) of the NamedElementData. Generally you have to choose
 * the elements in terms of a certain criterion like the elements from a certain package.
 * 
 */
public abstract class AbstractGlobalHub extends AbstractStructuralPatternRule {
	/**
	 * Analyses a list that takes all the elements with all dependencies introduced in the history.
	 * 
	 * @param history
	 *            the AnalysisHistory currently executed
	 */
	public void analyze(AnalysisHistory history) {
		// Get the context
		AbstractGraph abstractGraph = getGraph();
		// get the elements of the actual context
		Collection<? extends NamedElementData> elementSet = abstractGraph.getElementSet();
		// Both defaults are 15. If DEPENDENCIES fails to parse, DEPENDENTS is never read and stays
		// at 15.
		int minDependentsPercentage = 15;
		int minDependenciesPercentage = 15;
		try {
			minDependenciesPercentage = NumberFormat.getNumberInstance().parse(getParameter("DEPENDENCIES").getValue()).intValue();
			minDependentsPercentage = NumberFormat.getNumberInstance().parse(getParameter("DEPENDENTS").getValue()).intValue();
		} catch (ParseException e) {
			Log.severe("", e);
		}
		String historyId = history.getHistoryId();
		// find the hubs
		Iterator<? extends NamedElementData> elementIterator = elementSet.iterator();
		while (elementIterator.hasNext()) {
			NamedElementData element = elementIterator.next();
			Set<NamedElementData> collectedElements = new LinkedHashSet<NamedElementData>(10);
			// to see whether this is a hub, collect all dependencies and count number
			collectedElements.add(element);
			List<AssociationData> collectedAssociations = new ArrayList<AssociationData>(10);
			Set<NamedElementData> visitedDependencies = new HashSet<NamedElementData>(10);
			visitedDependencies.add(element);
			// start the search for dependencies
			abstractGraph.collectDependencies(element, visitedDependencies, collectedElements, collectedAssociations, history);
			// count number of dependencies
			double dependenciesPercentage = (visitedDependencies.size() - 1) / (double) elementSet.size() * 100;
			// The dependents search runs only after the dependencies threshold is met, so a hub
			// must pass both thresholds.
			if (dependenciesPercentage >= minDependenciesPercentage) {
				// pick up the names of the elements collected so far for the dependents search
				HashSet<String> collectedElementNames = new HashSet<String>(10);
				for (Iterator<NamedElementData> iterator = collectedElements.iterator(); iterator.hasNext();) {
					NamedElementData namedElementData = iterator.next();
					collectedElementNames.add(namedElementData.getName());
				}
				// A separate visited set is used, so dependents are counted independently of the
				// dependencies already found.
				Set<NamedElementData> visitedDependents = new HashSet<NamedElementData>(10);
				visitedDependents.add(element);
				// start the search for dependents
				abstractGraph.collectDependents(element, visitedDependents, collectedElements, collectedAssociations, collectedElementNames, history);
				// count number of dependents
				double dependentsPercentage = ((visitedDependents.size() - 1) / (double) elementSet.size()) * 100;
				if (dependentsPercentage >= minDependentsPercentage) {
					ArchitecturalDiscoveryResult.createResult(this, historyId, new ArrayList<>(collectedElements), collectedAssociations, 2);
				}
			}
		}
	}

	/**
	 * @return The Ids of the DataCollectors required to execute this rule
	 */
	public abstract Set<String> getBasicRequiredDataCollectorsID();
}
