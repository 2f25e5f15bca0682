package com.ibm.rsar.architecturaldiscovery.rules.structuralpatterns;

import com.ibm.rsaz.analysis.architecture.core.data.AssociationData;
import com.ibm.rsaz.analysis.architecture.core.data.NamedElementData;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

/**
 * Local breakables (many direct dependencies) among the domains (namespaces, packages) of the domains graph.
 */
public abstract class AbstractDomainLocalBreakable extends AbstractLocalBreakable {

	/**
	 * @return the dependency association of the graph from one element to the other
	 */
	@Override
	protected AssociationData creatDependencyAssociationData(NamedElementData dependent, NamedElementData dependency, AnalysisHistory history) {
		// The association points from the domain with many dependencies to each dependency; it is
		// created by getGraph().
		return getGraph().createAssociationData(dependent, dependency, history);
	}
}
