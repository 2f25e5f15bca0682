package com.ibm.rsar.architecturaldiscovery.rules.designpatterns;

import com.ibm.rsar.architecturaldiscovery.core.internal.model.ArchitecturalDiscoveryResult;
import com.ibm.rsaz.analysis.architecture.core.data.AssociationData;
import com.ibm.rsaz.analysis.architecture.core.data.AssociationDataPool;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.architecture.core.data.collections.TypesDataMap;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Detect the Visitor design pattern: an abstract element type with a public single-argument accept method taking a visitor type
 * 
 */
public abstract class AbstractVisitorRule extends AbstractArchitecturalDiscoveryRule {
	/**
	 * Set only for the duration of analyze and cleared afterwards, so the results created in
	 * analyzeType can read the current history id without passing it down.
	 */
	private String historyId;

	/**
	 * Analyse a visitor design pattern
	 * 
	 * @param history
	 */
	public void analyze(AnalysisHistory history) {
		historyId = history.getHistoryId();
		TypesDataMap typesMap = getTypesMap();
		// Every type in the map is tried as a candidate element type; concrete ones are rejected
		// at once in analyzeType.
		for (Object object : typesMap.values()) {
			analyzeType((TypeData) object, history, typesMap);
		}
		// clean data
		historyId = null;
	}

	/**
	 * Analyze the type class
	 * 
	 * @param type
	 * @param history
	 */
	private void analyzeType(TypeData type, AnalysisHistory history, TypesDataMap typesMap) {
		// Only abstract types or interfaces can be the element root of the pattern.
		if (type.isConcrete()) {
			return;
		}
		// Find methods with one param with the type of interface
		Map<TypeData, MethodData> visitorToAcceptMethodMap = findVisitors(type);
		if (visitorToAcceptMethodMap == null) {
			return;
		}
		Set<TypeData> visitors = visitorToAcceptMethodMap.keySet();
		if (visitors.isEmpty()) {
			return;
		}
		// The full subtype list is kept for the result, while only its concrete members must be
		// covered by visitor operations.
		List<TypeData> elementSubtypes = type.getAllSubtypesInScope();
		List<TypeData> concreteElements = filterOutNonConcreteTypes(elementSubtypes);
		if (concreteElements.isEmpty()) {
			return;
		}
		// get the shared AssociationDataPool for this history
		AssociationDataPool dataPool = (AssociationDataPool) history.getProviderPropertyHash().get("architecturaldiscovery.associationCash");
		// Each visitor candidate produces its own result, sharing the same element root and
		// subtypes.
		for (TypeData visitor : visitors) {
			// Check if the visitor declares an operation for every concrete element subtype
			if (!declaresAllVisitorOperations(visitor, new ArrayList<TypeData>(concreteElements))) {
				// A visitor that fails is skipped, and the remaining visitors are still examined.
				continue;
			}
			// Visitor pattern detected
			// Create AssociationData list
			List<AssociationData> associations = new ArrayList<AssociationData>(10);
			List<TypeData> elements = new ArrayList<TypeData>(10);
			elements.add(type);

			// Find elements subtypes associations
			elements.addAll(elementSubtypes);
			// Create a set with subtypes for comparison
			Set<TypeData> elementSubtypeSet = new HashSet<TypeData>(elementSubtypes);
			// find out dependencies of subtypes only from other subtypes
			List<AssociationData> elementSubtypeAssociations = type.getAllSubtypeAssociationsInScope();
			for (AssociationData association : elementSubtypeAssociations) {
				// The source is resolved through the types map so it can be compared with the
				// subtype set.
				TypeData source = typesMap.getTypeData(association.getSourceElement());
				if (elementSubtypeSet.contains(source)) {
					// add it to the result as it is a relation between elments subtypes
					associations.add(association);
				}
			}
			// create the dependency the use of the visitor
			associations.add(dataPool.createOrFindUses(type, visitor));

			// Find visitor subtypes
			elements.add(visitor);
			// All subtypes in scope are added here, not only the concrete ones, despite the
			// variable name.
			List<TypeData> concreteVisitors = visitor.getAllSubtypesInScope();
			elements.addAll(concreteVisitors);
			// Create sub visitors associations
			Set<TypeData> concreteVisitorSet = new HashSet<TypeData>(concreteVisitors);
			List<AssociationData> visitorSubtypeAssociations = visitor.getAllSubtypeAssociationsInScope();
			for (AssociationData association : visitorSubtypeAssociations) {
				TypeData source = (TypeData) association.getSourceElement();
				if (concreteVisitorSet.contains(source)) {
					// needs to be in the list
					associations.add(association);
				}
			}

			// have a match
			ArchitecturalDiscoveryResult.createResult(this, historyId, elements, associations, 1);
		}
	}

	/**
	 * Check if a visitor declare all operations
	 * 
	 * @param visitor
	 * @param concreteElements
	 * @return
	 */
	private boolean declaresAllVisitorOperations(TypeData visitor, List<TypeData> concreteElements) {
		// Consumes the given list: each public single-argument method whose parameter resolves to
		// a type removes that type, so true means every concrete element had a matching operation.
		// Extra operations are allowed.
		Collection<MethodData> methods = visitor.getMethods();
		for (Iterator<MethodData> iterator = methods.iterator(); iterator.hasNext();) {
			MethodData methodData = iterator.next();
			if (methodData.isConstructor() || !methodData.isPublic() || methodData.getNumberOfParameters() != 1) {
				continue;
			}
			TypeData paramType = methodData.getParamType(0, getTypesMap());
			if (paramType != null) {
				concreteElements.remove(paramType);
			}
		}
		return concreteElements.isEmpty();
	}

	/**
	 * Filter out non concrete types and return another list
	 * 
	 * @param types
	 * @return
	 */
	private List<TypeData> filterOutNonConcreteTypes(List<TypeData> types) {
		// Keeps the input order; an empty input yields an empty list.
		List<TypeData> concreteTypes = new ArrayList<TypeData>(types.size());
		for (TypeData type : types) {
			if (type.isConcrete()) {
				concreteTypes.add(type);
			}
		}
		return concreteTypes;
	}

	/**
	 * Return for a given type a list of all possible visitor listing the accept methods that are considered visitor candidates
	 * 
	 * @param type
	 * @return
	 */
	private Map<TypeData, MethodData> findVisitors(TypeData type) {
		// Keys are candidate visitor types from public single-argument non-constructor methods. If
		// several methods take the same visitor type, the last one seen wins. The map is never
		// null.
		Map<TypeData, MethodData> visitorToAcceptMethodMap = new HashMap<TypeData, MethodData>();
		Collection<MethodData> methods = type.getMethods();
		for (Iterator<MethodData> iterator = methods.iterator(); iterator.hasNext();) {
			MethodData methodData = iterator.next();
			if (methodData.isConstructor() || !methodData.isPublic() || methodData.getNumberOfParameters() != 1) {
				continue;
			}
			// Visitor may be defined as interface
			TypeData iVisitor = methodData.getParamType(0, getTypesMap());
			if (iVisitor == null) {
				continue;
			}
			// A concrete parameter type is accepted as a visitor with no subtype check.
			if (iVisitor.isConcrete()) {
				// Hmmm do you really want to visit the concrete type of the accepted object??
				visitorToAcceptMethodMap.put(iVisitor, methodData);
				continue;
			}
			// We could check the name of the visitor for extensions (eg Visitor) but that's not strictly necessary
			// check for concrete subtypes
			List<TypeData> visitorSubtypes = iVisitor.getAllSubtypesInScope();
			List<TypeData> concreteVisitorSubtypes = filterOutNonConcreteTypes(visitorSubtypes);
			// An abstract parameter type with no concrete subtype in scope cannot be visited and
			// is skipped.
			if (concreteVisitorSubtypes.isEmpty()) {
				// might not be part of the pattern
				continue;
			}
			visitorToAcceptMethodMap.put(iVisitor, methodData);
		}
		return visitorToAcceptMethodMap;
	}

	/**
	 * @return The Ids of the DataCollectors required to execute this rule
	 */
	public abstract Set<String> getBasicRequiredDataCollectorsID();

}
