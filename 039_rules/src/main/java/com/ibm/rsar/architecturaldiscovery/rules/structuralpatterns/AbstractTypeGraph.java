/*
 * Binds the abstract graph to type data. The vertices are the values of the types map that
 * subclasses still supply, and the edges are read from each TypeData's own dependency and
 * dependent collections. Associations are obtained from a pool held in the analysis history
 * instead of being built directly.
 */
package com.ibm.rsar.architecturaldiscovery.rules.structuralpatterns;

import com.ibm.rsaz.analysis.architecture.core.data.AssociationData;
import com.ibm.rsaz.analysis.architecture.core.data.AssociationDataPool;
import com.ibm.rsaz.analysis.architecture.core.data.NamedElementData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.architecture.core.data.collections.TypesDataMap;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.Collection;

public abstract class AbstractTypeGraph extends AbstractGraph {

	/* (non-Javadoc)
	 * @see com.ibm.rsar.architecturaldiscovery.rules.structuralpatterns.AbstractGraph#getElementSet()
	 */
	@Override
	public Collection<? extends NamedElementData>  getElementSet() {
		// Get the set of types
		TypesDataMap typesMap = getTypesMap();
		return typesMap.values();
	}

	/* (non-Javadoc)
	 * @see com.ibm.rsar.architecturaldiscovery.rules.structuralpatterns.AbstractGraph#getDependencies(com.ibm.rsaz.analysis.architecture.core.data.NamedElementData)
	 */
	@Override
	public Collection<? extends NamedElementData> getDependencies(NamedElementData element) {
		// Every element passed in must be a TypeData, such as those from getElementSet; any other
		// kind fails this cast with ClassCastException.
		TypeData type = (TypeData) element;
		return type.getDependencies();
	}

	/* (non-Javadoc)
	 * @see com.ibm.rsar.architecturaldiscovery.rules.structuralpatterns.AbstractGraph#getDependents(com.ibm.rsaz.analysis.architecture.core.data.NamedElementData)
	 */
	@Override
	public Collection<? extends NamedElementData> getDependents(NamedElementData element) {
		TypeData type = (TypeData) element;
		return type.getDependents();
	}

	/* (non-Javadoc)
	 * @see com.ibm.rsar.architecturaldiscovery.rules.structuralpatterns.AbstractGraph#createAssociationData(com.ibm.rsaz.analysis.architecture.core.data.NamedElementData, com.ibm.rsaz.analysis.architecture.core.data.NamedElementData, com.ibm.rsaz.analysis.core.history.AnalysisHistory)
	 */
	@Override
	protected AssociationData createAssociationData(NamedElementData element, NamedElementData dependency, AnalysisHistory history) {
		// The pool is read from the history's provider properties under this key, so it has to be
		// stored there before any walk creates associations. It then creates or looks up the
		// association for the pair.
		AssociationDataPool dataPool = ((AssociationDataPool) history.getProviderPropertyHash().get("architecturaldiscovery.associationCash"));	
		AssociationData association = dataPool.createOrFindDependency(element, dependency);
		return association;
	}

}
