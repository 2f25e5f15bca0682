package com.ibm.rsar.architecturaldiscovery.rules.structuralpatterns;

import com.ibm.rsar.architecturaldiscovery.core.internal.model.ArchitecturalDiscoveryResult;
import com.ibm.rsaz.analysis.architecture.core.data.AssociationData;
import com.ibm.rsaz.analysis.architecture.core.data.NamedElementData;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Abstract class detecting cyclic dependencies among NamedElementData.
 * 
 */
public abstract class AbstractCyclicDependency extends AbstractStructuralPatternRule {
	/**
	 * Detect cyclic dependency between NamedElementData. Sub classes will implement getGraph() to
	 * provide the working context.
	 * 
	 * @param history
	 */
	public void analyze(AnalysisHistory history) {
		// historyId
		String historyId = history.getHistoryId();
		// obtain a graph for the NamedElementData
		AbstractGraph abstractGraph = getGraph();
		// Get all strongly connected components == cycle dependencies
		AbstractDepthFirstSearchResult result = abstractGraph.collectStronglyConnectedComponents();
		// generate elements list and association list
		Iterator<List<NamedElementData>> treeIterator = result.forest.iterator();
		// Each tree of the forest is taken as one strongly connected component.
		while (treeIterator.hasNext()) {
			List<NamedElementData> tree = treeIterator.next();
			// A single element is skipped, so an element that depends only on itself is never
			// reported.
			if (tree.size() > 1) {
				// at least two elements depending on each other is a pattern
				List<AssociationData> collectedAssociations = new ArrayList<AssociationData>();
				// build a hash set for lookup purpose
				Set<NamedElementData> elements = new HashSet<NamedElementData>(tree);
				// collect internal dependencies
				Iterator<NamedElementData> elementIterator = tree.iterator();
				while (elementIterator.hasNext()) {
					NamedElementData element = elementIterator.next();
					// Only edges whose target lies in the same component are kept, so the result
					// holds just the edges of the cycle.
					Collection<? extends NamedElementData> dependencies = abstractGraph.getDependencies(element);
					Iterator<? extends NamedElementData> dependencyIterator = dependencies.iterator();
					while (dependencyIterator.hasNext()) {
						NamedElementData dependency = dependencyIterator.next();
						if (elements.contains(dependency)) {
							// if the dependency is part of the connected component
							AssociationData association = creatDependencyAssociationData(element, dependency, history);
							collectedAssociations.add(association);
						}
					}
				}
				// Create the result
				ArchitecturalDiscoveryResult.createResult(this, historyId, tree, collectedAssociations, 3);
			}
		}
	}

	/**
	 * Create the dependency between the element and the dependency. If like this is invoked it is ensured that both elements do really exist in the provided
	 * history.
	 * 
	 * @param element
	 * @param dependency
	 * @param history
	 * @return The AssociationData that connects element and dependency.
	 */
	protected abstract AssociationData creatDependencyAssociationData(NamedElementData element, NamedElementData dependency, AnalysisHistory history);

	/**
	 * @return The Ids of the DataCollectors required to execute this rule
	 */
	public abstract Set<String> getBasicRequiredDataCollectorsID();
}
