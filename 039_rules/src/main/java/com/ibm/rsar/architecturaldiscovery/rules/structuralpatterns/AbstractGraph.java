/*
 * Models a directed graph of named elements and runs traversals over it, with subclasses supplying
 * the vertices, each element's outgoing dependencies and incoming dependents, and the edge
 * objects. Two kinds of walk are built on those hooks. One is a recursive reachability walk that
 * fills sets and an association list owned by the caller. The other is a two-pass depth-first
 * search that returns strongly connected components. The reachability walks share only what the
 * caller passes in, while each depth-first search keeps its colours, times and forest in a fresh
 * result object.
 */
package com.ibm.rsar.architecturaldiscovery.rules.structuralpatterns;

import com.ibm.rsaz.analysis.architecture.core.data.AssociationData;
import com.ibm.rsaz.analysis.architecture.core.data.NamedElementData;
import com.ibm.rsaz.analysis.architecture.core.data.collections.TypesDataMap;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public abstract class AbstractGraph {

	/**
	 * Return the elements of the graph
	 * 
	 * @return
	 */
	public abstract Collection<? extends NamedElementData> getElementSet();

	/**
	 * Return the dependencies of the element
	 * 
	 * @param element
	 * @return
	 */
	public abstract Collection<? extends NamedElementData> getDependencies(NamedElementData element);

	/**
	 * Return UMLData of types collected by activity
	 * 
	 * @return TypesDataMap
	 */
	protected abstract TypesDataMap getTypesMap();

	/**
	 * Walks everything reachable through dependencies, adding each newly reached element to
	 * visitedTypes and collectedTypes plus one association for its first arrival. Because
	 * visitedTypes is shared across the recursion, cycles end and each element is collected once.
	 * The start element is not marked here, so a cycle back to it collects it too unless the
	 * caller seeds visitedTypes. Example: with A->B, B->C and A->C, starting at A yields B and C
	 * with associations A->B and B->C only, because C is already visited when A's own edge comes
	 * up.
	 */
	public void collectDependencies(NamedElementData element, Set<NamedElementData> visitedTypes, Set<NamedElementData> collectedTypes, List<AssociationData> collectedAssociations, AnalysisHistory history) {
		// Left the dependencies
		Collection<? extends NamedElementData> dependencies = getDependencies(element);

		// Iterate on dependencies
		Iterator<? extends NamedElementData> i = dependencies.iterator();
		while (i.hasNext()) {
			NamedElementData dependency = i.next();

			if (!visitedTypes.contains(dependency)) {
				// Not visited
				visitedTypes.add(dependency);
				collectedTypes.add(dependency);

				AssociationData association = createAssociationData(element, dependency, history);
				collectedAssociations.add(association);

				// Process recursively
				collectDependencies(dependency, visitedTypes, collectedTypes, collectedAssociations, history);
			}
		}
	}

	protected abstract AssociationData createAssociationData(NamedElementData element, NamedElementData dependency, AnalysisHistory history);

	/**
	 * Return the dependent of the element
	 * 
	 * @param element
	 * @return
	 */
	public abstract Collection<? extends NamedElementData> getDependents(NamedElementData element);

	/**
	 * Mirrors collectDependencies over incoming edges. The association is built as (dependent,
	 * element), so it still points from the user to what it depends on.
	 */
	public void collectDependents(NamedElementData element, Set<NamedElementData> visitedTypes, Set<NamedElementData> collectedTypes, List<AssociationData> collectedAssociations, AnalysisHistory history) {
		// Left the dependents
		Collection<? extends NamedElementData> dependents = getDependents(element);

		// Iterate on dependents
		Iterator<? extends NamedElementData> i = dependents.iterator();
		while (i.hasNext()) {
			NamedElementData dependent = i.next();

			if (!visitedTypes.contains(dependent)) {
				// Not visited
				visitedTypes.add(dependent);
				collectedTypes.add(dependent);

				AssociationData association = createAssociationData(dependent, element, history);
				collectedAssociations.add(association);

				// Process recursively
				collectDependents(dependent, visitedTypes, collectedTypes, collectedAssociations, history);
			}
		}
	}
	
	/**
	 * Same walk, except that a reached dependent whose name is already in collectedElementNames is
	 * still marked visited and linked by an association but not added to collectedTypes. The
	 * recursive call uses the five-argument overload, so the name check covers only the direct
	 * dependents of the first element.
	 */
	public void collectDependents(NamedElementData element, Set<NamedElementData> visitedTypes, Set<NamedElementData> collectedTypes, List<AssociationData> collectedAssociations, HashSet<String> collectedElementNames, AnalysisHistory history) {
		// Left the dependents
		Collection<? extends NamedElementData> dependents = getDependents(element);

		// Iterate on dependents
		Iterator<? extends NamedElementData> i = dependents.iterator();
		while (i.hasNext()) {
			NamedElementData dependent = i.next();

			if (!visitedTypes.contains(dependent)) {
				// Not visited
				visitedTypes.add(dependent);
				if(!collectedElementNames.contains(dependent.getName())){
					collectedTypes.add(dependent);
				}
				AssociationData association = createAssociationData(dependent, element, history);
				collectedAssociations.add(association);

				// Process recursively
				collectDependents(dependent, visitedTypes, collectedTypes, collectedAssociations, history);
			}
		}
	}
	
    /**
     * The first search is passed this negated, so it follows dependencies, and the second is
     * passed it as is, so it follows dependents.
     */
    private static boolean REVERSE_DIRECTION = false;

    /**
     * Perform a collection of all strongly connected components
     */
    public AbstractDepthFirstSearchResult collectStronglyConnectedComponents() {

        // first run of the depth first search
        AbstractDepthFirstSearchResult result = depthFirstSearch(getElementSet().toArray(), ! REVERSE_DIRECTION);

        // reverse the component
        List<NamedElementData> reverse = new ArrayList<NamedElementData>(result.df.size());
        // result.df holds vertices in finishing order, so reading it backwards gives decreasing
        // finish times, the order in which the second pass picks its roots.
        ListIterator<NamedElementData> i = result.df.listIterator(result.df.size());
        while (i.hasPrevious()) {
            NamedElementData element = i.previous();
            reverse.add(element);
        }

        // depth first search on the reverse
        AbstractDepthFirstSearchResult reversedResult = depthFirstSearch(reverse.toArray(), REVERSE_DIRECTION);

        // Each tree in this forest is a strongly connected component provided getDependents is
        // exactly the reverse of getDependencies. The d, f and df values here describe the second
        // pass only.
        return reversedResult;
    }

    /**
     * The Depth first search algorithm on a graph
     * 
     * @param vertices
     * @return
     */
    private AbstractDepthFirstSearchResult depthFirstSearch(Object[] vertices, boolean useDependencies) {
        // A new result per call means the two passes share no colours, times or forest.
        AbstractDepthFirstSearchResult result = new AbstractDepthFirstSearchResult();

        // Initialization
        for (int i = 0; i < vertices.length; i++) {
            // Only vertices in the array are coloured WHITE. A neighbour outside it has a null
            // colour, fails the WHITE check during the visit, and is never entered.
            NamedElementData vertex = (NamedElementData) vertices[i];
            result.colour.put(vertex, AbstractDepthFirstSearchResult.WHITE);
            result.pi.put(vertex, null);
        }
        result.time = 0;

        // Search
        for (int i = 0; i < vertices.length; i++) {
            NamedElementData vertex = (NamedElementData) vertices[i];
            Integer colour = result.colour.get(vertex);
            // Each vertex still white here roots a new tree, so the forest holds one list per
            // root, in array order.
            if (AbstractDepthFirstSearchResult.WHITE.equals(colour)) {
                List<NamedElementData> tree = new ArrayList<NamedElementData>();
                depthFirstSearchVisit(result, useDependencies, vertex, tree);
                result.forest.add(tree);
            }
        }

        return result;
    }

    /**
     * The visit method used to traverse the graph
     */
    private void depthFirstSearchVisit(AbstractDepthFirstSearchResult result, boolean useDependencies, NamedElementData vertex, List<NamedElementData> tree) {
        // GRAY marks the vertex as on the current path, so a cycle leading back to it is not
        // re-entered.
        result.colour.put(vertex, AbstractDepthFirstSearchResult.GRAY);
        // Discovery takes the current time and then advances it. A first-visited leaf gets d=0 and
        // f=1, leaving the clock at 2.
        result.d.put(vertex, new Integer(result.time++));

        Collection<? extends NamedElementData> adj = useDependencies ? getDependencies(vertex) : getDependents(vertex);
        Iterator<? extends NamedElementData> i = adj.iterator();
        while (i.hasNext()) {
            NamedElementData neighbour = i.next();

            Integer colour = result.colour.get(neighbour);
            if (AbstractDepthFirstSearchResult.WHITE.equals(colour)) {
                // a sub-tree can be added
                result.pi.put(neighbour, vertex);
                depthFirstSearchVisit(result, useDependencies, neighbour, tree);
            }
        }

        // Vertices reach df and tree only after all their descendants, so both lists are in
        // finishing order, which collectStronglyConnectedComponents reverses.
        result.colour.put(vertex, AbstractDepthFirstSearchResult.BLACK);
        result.f.put(vertex, new Integer(result.time));
        result.df.add(vertex);
        tree.add(vertex);
        result.time++;
    }

}
