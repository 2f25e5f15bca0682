package com.ibm.rsar.architecturaldiscovery.rules.objectOrientedPatterns;

import com.ibm.rsar.architecturaldiscovery.core.internal.model.ArchitecturalDiscoveryResult;
import com.ibm.rsar.architecturaldiscovery.rules.designpatterns.AbstractArchitecturalDiscoveryRule;
import com.ibm.rsaz.analysis.architecture.core.data.AssociationData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * Pick up all superclasses and all their subclasses
 * 
 */
public abstract class AbstractInheritanceTree extends AbstractArchitecturalDiscoveryRule {

	/**
	 * Analyse the provided list of element and pick up all the superclass that have at least one subclass
	 * 
	 * @param history
	 */
	public void analyze(AnalysisHistory history) {
		String historyId = history.getHistoryId();
		for (Object object : getTypesMap().values()) {
			TypeData type = (TypeData) object;
			// A null or empty subtype list means the type is a leaf and gives no result.
			List<TypeData> subtypesInScope = type.getAllSubtypesInScope();
			if (subtypesInScope != null && subtypesInScope.size() > 0) {
				List<ElementData> elements = new ArrayList<ElementData>(10);
				List<AssociationData> associations = new ArrayList<AssociationData>(10);
				elements.add(type);
				elements.addAll(subtypesInScope);
				// find all connecting subtype associations in scope
				List<AssociationData> associationsInScope = type.getAllSubtypeAssociationsInScope();
				associations.addAll(associationsInScope);
				// One result for each type with subtypes, so nested hierarchies also appear as
				// separate, overlapping trees.
				ArchitecturalDiscoveryResult.createResult(this, historyId, elements, associations, 1);
			}
		}
		// clean local data
		historyId = null;
	}
}
