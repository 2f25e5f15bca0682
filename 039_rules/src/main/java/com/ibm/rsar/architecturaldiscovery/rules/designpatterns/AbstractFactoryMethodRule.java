package com.ibm.rsar.architecturaldiscovery.rules.designpatterns;

import com.ibm.rsar.architecturaldiscovery.core.internal.model.ArchitecturalDiscoveryResult;
import com.ibm.rsaz.analysis.architecture.core.data.AssociationData;
import com.ibm.rsaz.analysis.architecture.core.data.AssociationDataPool;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Rule to detect the Factory pattern
 */
public abstract class AbstractFactoryMethodRule extends AbstractArchitecturalDiscoveryRule {
	
	/**
	 * The history id of the history object passed into analyze().
	 */
	private String historyId = null;	

	/**
	 * Concrete types are checked as creators directly; every other type is checked through the
	 * subtypes that override its factory methods.
	 */
	@Override
	public void analyze(AnalysisHistory history) {
		historyId = history.getHistoryId();

		@SuppressWarnings("unchecked")
		Collection<TypeData> typeDatas = getTypesMap().values();
		for (TypeData type : typeDatas) {
			if (type.isConcrete()) {
				analyzeConcreteCase(type, history);
			}
			else {
				analyzeAbstractCase(type, history);
			}
		}

		// Reset so a later call cannot reuse a stale history id.
		historyId = null;
	}
	
	/**
	 * This method will analyze a concrete class. It will determine if the concrete class is a creator and if so
	 * it will create the appropriate result object.
	 * 
	 * @param typeData
	 */
	private void analyzeConcreteCase(TypeData typeData, AnalysisHistory history) {
		
		// check for factory method on all concrete classes.
		@SuppressWarnings("unchecked")
		Collection<MethodData> methods = typeData.getMethods();
		for (Iterator<MethodData> iterator = methods.iterator();iterator.hasNext(); ) {
			MethodData methodData = iterator.next();
			// A null return type, for example void or a type outside the types map, means the
			// method is not a factory method.
			TypeData returnDataType = methodData.getReturnTypeData(getTypesMap());
			if (returnDataType != null) {
				
				// The product must be non-concrete and have subtypes in scope, so that the method
				// can hand back more than one concrete product.
				if (!returnDataType.isConcrete() && returnDataType.getAllSubtypesInScope().size() > 0) {
					// this part of the condition failing means we have a method that doesn't directly need to create an instance of a 
					// subclass (like a helper method/init method).  Therefore we first check for method overriding
					
					List<TypeData> superTypes = typeData.getDirectSupertypesInScope();
					// With no supertypes in scope nothing can be overridden, so any qualifying
					// method makes this type a creator.
					if (superTypes.isEmpty()) {
						// just need a method that returns an object
						generateResult(typeData, returnDataType, history);
					}
					else {
						// need to check that method is adequate override of all inherited methods that match
						boolean overridesMethod = false;
						// The loop stops at the first supertype that declares a matching method.
						for (Iterator<TypeData> superTypeIterator = superTypes.iterator();superTypeIterator.hasNext() && !overridesMethod;) {
							TypeData superType = superTypeIterator.next();
							overridesMethod = superType.hasOverridableMethod(methodData, getTypesMap());
						}
						// Methods that override an inherited one are left for analyzeAbstractCase
						// on the supertype, so only methods declared first here produce a result.
						if(!overridesMethod) {
							generateResult(typeData, returnDataType, history);
						}
					}
				}
			}
		}
	}

	/**
	 * This method will build up a result to be returned.
	 * 
	 * @param typeData - the creator class
	 * @param returnDataType - the product root
	 * @param history - the analysis history object
	 */
	private void generateResult(TypeData typeData, TypeData returnDataType, AnalysisHistory history) {
		
		// The association pool is looked up by this fixed key in the provider properties; the key
		// must match the name used where the pool is stored.
		AssociationDataPool dataPool = (AssociationDataPool) history.getProviderPropertyHash().get("architecturaldiscovery.associationCash"); //$NON-NLS-1$
		List<ElementData> resultElements = new ArrayList<ElementData>(10);
		List<AssociationData> resultAssociations = new ArrayList<AssociationData>(10);
		
		resultElements.add(typeData);
		
		// A uses edge from creator to product root, followed by the product hierarchy.
		resultAssociations.add(dataPool.createOrFindUses(typeData, returnDataType));
		
		resultElements.add(returnDataType);
		resultElements.addAll(returnDataType.getAllSubtypesInScope());
		resultAssociations.addAll(returnDataType.getAllSubtypeAssociationsInScope());
		
		ArchitecturalDiscoveryResult.createResult(this, historyId, resultElements, resultAssociations, 1);
	}

	/**
	 * This method will determine if an abstract type is a Creator component in the Factory pattern
	 * and if so it will create the appropriate result object.
	 * 
	 * @param typedata - the type to be checked
	 */
	private void analyzeAbstractCase(TypeData typedata, AnalysisHistory history) {
		
		// ensure at least one subtype
		List<TypeData> subtypesInScope = typedata.getDirectSubtypesInScope();
		// An abstract creator with no direct subtypes in scope has no concrete creators to report.
		if (subtypesInScope.size() < 1) {
			return;
		}
		
		@SuppressWarnings("unchecked")
		Collection<MethodData> methodDecls = typedata.getMethods();
		for (Iterator<MethodData> iterator = methodDecls.iterator();iterator.hasNext(); ) {
			// check all methods for the possibility of returning instances of a non-concrete type
			// that has subtypes
			MethodData methodData = iterator.next();
			TypeData returnDataType = methodData.getReturnTypeData(getTypesMap());
			
			// check if return type is non-concrete with subtypes in scope
			if (returnDataType != null) {
				
				if (!returnDataType.isConcrete() && returnDataType.getAllSubtypesInScope().size() > 0) {
					
					// Only direct subtypes are tested, so deeper overrides are not reported as
					// creators.
					List<? extends ElementData> concreteCreators = getTypesThatAdequatelyOverrideMethod(methodData, subtypesInScope, typedata);
					if (!concreteCreators.isEmpty()) {
						generateResult(typedata, concreteCreators, returnDataType, history);
					}
				}
			}
		}
	}

	/**
	 * This method will do the work of generating the result object.
	 * 
	 * @param typedata - the type that creates instances of the result type
	 * @param concreteCreators - the list of types that create instances of the result type
	 * @param returnDataType - the result type
	 * @param history - the analysis history
	 */
	private void generateResult(TypeData typedata, List<? extends ElementData> concreteCreators, TypeData returnDataType, AnalysisHistory history) {
		AssociationDataPool dataPool = (AssociationDataPool) history.getProviderPropertyHash().get("architecturaldiscovery.associationCash"); //$NON-NLS-1$
		List<ElementData> resultElements = new ArrayList<ElementData>(10);
		List<AssociationData> resultAssociations = new ArrayList<AssociationData>(10);
		
		resultElements.add(typedata);
		// Both ends are looked up again through the types map before the uses edge is created.
		resultAssociations.add(dataPool.createOrFindUses(getTypesMap().getTypeData(typedata), getTypesMap().getTypeData(returnDataType)));
		
		resultElements.addAll(concreteCreators);
		// The set gives fast membership tests for the association filter below.
		Set<ElementData> concreteCreatorSet = new HashSet<ElementData>(concreteCreators);
		
		
		//go through all subtype associations and include those between creators 
		List<AssociationData> concreteCreatorSubtypeAssociations = typedata.getAllSubtypeAssociationsInScope();
		
		for (Iterator<AssociationData> associationIterator = concreteCreatorSubtypeAssociations.iterator(); associationIterator.hasNext();) {
			
			AssociationData association = associationIterator.next();
			// The cast assumes each subtype association starts at a TypeData.
			TypeData source = (TypeData)association.getSourceElement();
			if (concreteCreatorSet.contains(source)) {
				resultAssociations.add(association);
			}
		}

		resultElements.add(returnDataType);
		
		// Every product subtype in scope and its inheritance edges are added, not just direct
		// ones.
		List<? extends ElementData> concreteProducts = returnDataType.getAllSubtypesInScope();
		resultElements.addAll(concreteProducts);
		List<AssociationData> concreteProductSubtypeAssociations = returnDataType.getAllSubtypeAssociationsInScope();
		resultAssociations.addAll(concreteProductSubtypeAssociations);
		
		ArchitecturalDiscoveryResult.createResult(this, historyId, resultElements, resultAssociations, 1);
	}

	/**
	 * @param methodData
	 * @param subtypesInScope
	 * @return list of types that satisfy conditions to be a creator for the given method
	 */
	private List<TypeData> getTypesThatAdequatelyOverrideMethod(MethodData methodData, List<TypeData> subtypesInScope, TypeData typedata) {
		
		List<TypeData> toReturn = new ArrayList<TypeData>(10);
		for (Iterator<TypeData> it = subtypesInScope.iterator(); it.hasNext();) {
			TypeData currentSubtype = it.next();
			if (currentSubtype.hasOverridableMethod(methodData, getTypesMap())){
				toReturn.add(currentSubtype);
			}
		}
		return toReturn;
	}
	
	public abstract Set<String> getBasicRequiredDataCollectorsID();
	
}
