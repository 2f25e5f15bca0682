package com.ibm.rsar.architecturaldiscovery.rules.designpatterns;

import com.ibm.rsar.architecturaldiscovery.core.internal.model.ArchitecturalDiscoveryResult;
import com.ibm.rsaz.analysis.architecture.core.data.AssociationData;
import com.ibm.rsaz.analysis.architecture.core.data.AssociationDataPool;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Rule to detect the Decorator design pattern.
 */
public abstract class AbstractDecoratorRule extends AbstractArchitecturalDiscoveryRule {
	
	/**
	 * Only valid during analyze(); set at the start and cleared at the end, so results are created
	 * only while a run is active.
	 */
	private String historyId;

	@Override
	public void analyze(AnalysisHistory history) {
		historyId = history.getHistoryId();
		
		@SuppressWarnings("unchecked")
		Collection<TypeData> typeDatas = getTypesMap().values();
		for (TypeData type : typeDatas) {
			analyzeType(type, history);
		}
		// Reset so a later call cannot reuse a stale history id.
		historyId = null;
	}
	
	/**
	 * This method will analyze a single component hierarchy.
	 * 
	 * @param component - the component at the top of the suspected Decorator pattern.
	 */
	private void analyzeType(TypeData component, AnalysisHistory history) {
		
		// Only interfaces and abstract types can be the component root; concrete types are
		// skipped.
		if (!component.isInterface() && !component.isAbstract()){
			return;
		}

		AssociationDataPool associationPool = (AssociationDataPool)history.getProviderPropertyHash().get("architecturaldiscovery.associationCash"); //$NON-NLS-1$

		List<TypeData> subtypesInScope = component.getDirectSubtypesInScope();
		// A decorator needs at least one concrete component next to it, so fewer than two direct
		// subtypes cannot match.
		if (subtypesInScope.size() <= 1) {
			return;
		}
		
		//create lists of concrete components and decorators
		List<TypeData> concreteComponents = new ArrayList<TypeData>(0);
		List<TypeData> decorators = new ArrayList<TypeData>(0);
		for (Iterator<TypeData> typesIt = subtypesInScope.iterator(); typesIt.hasNext();) {
			TypeData currExaminedType = typesIt.next();
			// A subtype found to be a decorator is never counted as a concrete component, even if
			// it is concrete.
			if (isDecorator(currExaminedType, component)) {
				decorators.add(currExaminedType);
			}
			else if (!currExaminedType.isAbstract() && !currExaminedType.hasFieldOfType(component)) {
				concreteComponents.add(currExaminedType);
			}
		}
		
		// Both lists must be non-empty; otherwise no result is reported for this component.
		if (concreteComponents.isEmpty()) {
			return;
		}
		
		if (decorators.isEmpty()) {
			return;
		}
		
		List<ElementData> elements = new ArrayList<ElementData>(10);
		List<AssociationData> associations = new ArrayList<AssociationData>(10);
		
		//build a list of all subtypes in scope and their associations to component
		elements.add(component);
		elements.addAll(concreteComponents);
		// The set gives fast membership tests for filtering the subtype associations below.
		Set<TypeData> componentSet = new HashSet<TypeData>(concreteComponents);
		componentSet.addAll(decorators);
		
		Iterator<AssociationData> associationIterator = component.getDirectSubtypeAssociationsInScope().iterator();
		while (associationIterator.hasNext()) {
			AssociationData association = associationIterator.next();
			// Null entries in the association list are skipped.
			if (association != null) {
				if (componentSet.contains(association.getSourceElement())) {
					associations.add(association);
				}
			}
		}

		for (Iterator<TypeData> it = decorators.iterator(); it.hasNext();) {
			TypeData decorator = it.next();
			elements.add(decorator);
			
			// The aggregation edge from each decorator to the component is taken from the shared
			// pool, so repeated runs reuse the same association object.
			associations.add(associationPool.createOrFindAggregation(decorator, component));
			
			// Subtypes of a decorator, such as concrete decorators, join the result even though
			// they are not direct subtypes of the component.
			elements.addAll(decorator.getAllSubtypesInScope());
			associations.addAll(decorator.getAllSubtypeAssociationsInScope());
		}

		ArchitecturalDiscoveryResult.createResult(this, historyId, elements, associations, 1); 
	}
	
	/**
	 * The implementation of this abstract method will determine if a provided suspected decorator extends/implements
	 * a provided suspected component.
	 * 
	 * @param possibleDecorator - the type being investigated as a possible decorator.
	 * @param component - the component possibly being extended/implemented by the possible decorator.
	 * @return - true if the possible decorator is truly a decorator.
	 */
	protected abstract boolean isDecorator(TypeData possibleDecorator, TypeData component);

	public abstract Set<String> getBasicRequiredDataCollectorsID();
}
