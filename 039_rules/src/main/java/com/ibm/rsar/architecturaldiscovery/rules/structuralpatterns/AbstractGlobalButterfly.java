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
 * Detect elements which the chain of dependents to them (the elements are dependencies of them)
 * includes at least the configured percentage (15% by default) of the NamedElementData. Generally
 * you have to choose the elements in terms of a certain criterion like the elements from a
 * certain package.
 * 
 */
public abstract class AbstractGlobalButterfly extends AbstractStructuralPatternRule {
	/**
	 * Analyses a list that takes all the elements with all dependents introduced in the history.
	 * 
	 * @param history
	 *            the AnalysisHistory currently executed
	 */
	public void analyze(AnalysisHistory history) {
		// Get the context
		AbstractGraph abstractGraph = getGraph();
		// get the elements of the actual context
		Collection<? extends NamedElementData> elementSet = abstractGraph.getElementSet();
		// Default threshold, kept when the DEPENDENTS parameter fails to parse; the value is
		// truncated to an int.
		int minDependentsPercentage = 15;
		try {
			minDependentsPercentage = NumberFormat.getNumberInstance().parse(getParameter("DEPENDENTS").getValue()).intValue();
		} catch (ParseException e) {
			Log.severe("", e);
		}
		String historyId = history.getHistoryId();
		// find the butterflies
		Iterator<? extends NamedElementData> elementIterator = elementSet.iterator();
		while (elementIterator.hasNext()) {
			NamedElementData element = elementIterator.next();
			Set<NamedElementData> collectedElements = new LinkedHashSet<NamedElementData>(10);
			// to see whether this is a butterfly, collect all dependents and count number
			collectedElements.add(element);
			List<AssociationData> collectedAssociations = new ArrayList<AssociationData>(10);
			Set<NamedElementData> visitedDependents = new HashSet<NamedElementData>(10);
			// The seed is counted in the visited set and subtracted again in the percentage below.
			visitedDependents.add(element);

			// start the search for dependents
			abstractGraph.collectDependents(element, visitedDependents, collectedElements, collectedAssociations, history);
			// count number of dependents
			double dependentsPercentage = ((visitedDependents.size() - 1) / (double) elementSet.size()) * 100;
			if (dependentsPercentage >= minDependentsPercentage) {
				ArchitecturalDiscoveryResult.createResult(this, historyId, new ArrayList<>(collectedElements), collectedAssociations, 2);
			}
		}
	}

	/**
	 * @return The Ids of the DataCollectors required to execute this rule
	 */
	public abstract Set<String> getBasicRequiredDataCollectorsID();
}
