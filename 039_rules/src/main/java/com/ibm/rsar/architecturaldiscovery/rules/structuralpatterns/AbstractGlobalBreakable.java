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
 * Detect elements which the chain of dependencies from them includes at least the configured
 * percentage (15% by default) of the NamedElementData.
 * 
 */
public abstract class AbstractGlobalBreakable extends AbstractStructuralPatternRule {
	/**
	 * Test elements that takes all the other elements with all dependencies introduced in the
	 * history.
	 * 
	 * @param history
	 *            the AnalysisHistory currently executed
	 */
	public void analyze(AnalysisHistory history) {
		// Get the context
		AbstractGraph abstractGraph = getGraph();
		// get the elements of the current context
		Collection<? extends NamedElementData> elementSet = abstractGraph.getElementSet();
		// Default threshold, kept when the DEPENDENCIES parameter fails to parse. Only
		// ParseException is caught.
		int minDependenciesPercentage = 15;
		try {
			// intValue truncates, so "12.9" becomes 12.
			minDependenciesPercentage = NumberFormat.getNumberInstance().parse(getParameter("DEPENDENCIES").getValue()).intValue();
		} catch (ParseException e) {
			Log.severe("", e);
		}
		String historyId = history.getHistoryId();
		// find the breakables
		Iterator<? extends NamedElementData> elementIterator = elementSet.iterator();
		while (elementIterator.hasNext()) {
			NamedElementData element = elementIterator.next();
			Set<NamedElementData> collectedElements = new LinkedHashSet<NamedElementData>(10);
			// to see whether this is a breakable, collect all dependencies and
			// count number
			collectedElements.add(element);
			List<AssociationData> collectedAssociations = new ArrayList<AssociationData>(10);
			Set<NamedElementData> visitedDependencies = new HashSet<NamedElementData>(10);
			// The start element is in the visited set, so the search does not come back to it, and
			// it is subtracted from the count below.
			visitedDependencies.add(element);
			// start the search for dependencies
			abstractGraph.collectDependencies(element, visitedDependencies, collectedElements, collectedAssociations, history);
			// count number of dependencies
			double dependenciesPercentage = (visitedDependencies.size() - 1) / (double) elementSet.size() * 100;
			if (dependenciesPercentage >= minDependenciesPercentage) {
				ArchitecturalDiscoveryResult.createResult(this, historyId, new ArrayList<>(collectedElements), collectedAssociations, 2);
			}
		}
	}

	/**
	 * @return The Ids of the DataCollectors required to execute this rule
	 */
	public abstract Set<String> getBasicRequiredDataCollectorsID();
}
