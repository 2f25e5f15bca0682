package com.ibm.rsar.architecturaldiscovery.rules.structuralpatterns;

import com.ibm.rsaz.analysis.architecture.core.data.AssociationData;
import com.ibm.rsaz.analysis.architecture.core.data.NamedElementData;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

/**
 * Local butterflies (many direct dependents) among the components (types) of the types graph.
 */
public abstract class AbstractComponentLocalButterfly extends AbstractLocalButterfly {

	/**
	 * @return the dependency association of the graph from one element to the other
	 */
	@Override
	protected AssociationData creatDependencyAssociationData(NamedElementData dependent, NamedElementData dependency, AnalysisHistory history) {
		// For a butterfly, the dependent is the caller and the dependency the element being
		// reported. The graph builds the association.
		return getGraph().createAssociationData(dependent, dependency, history);
	}
}
