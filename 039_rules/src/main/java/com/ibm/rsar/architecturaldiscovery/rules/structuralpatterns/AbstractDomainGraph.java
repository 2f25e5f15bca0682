package com.ibm.rsar.architecturaldiscovery.rules.structuralpatterns;

import com.ibm.rsaz.analysis.architecture.core.data.AssociationData;
import com.ibm.rsaz.analysis.architecture.core.data.AssociationDataPool;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.NamedElementData;
import com.ibm.rsaz.analysis.architecture.core.data.collections.DomainsDataMap;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.Collection;

/**
 * Abstract graph whose elements are the DomainData of the provided domains map.
 * 
 */
public abstract class AbstractDomainGraph extends AbstractGraph {
	/**
	 * @return all domains of the domains map
	 */
	public Collection<? extends NamedElementData> getElementSet() {
		return getDomainsMap().values();
	}

	/**
	 * @return the domains map providing the graph elements
	 */
	protected abstract DomainsDataMap getDomainsMap();

	/**
	 * @param element
	 * @return the dependencies of the given domain
	 */
	public Collection<? extends NamedElementData> getDependencies(NamedElementData element) {
		// The cast goes through Object because the element is typed as NamedElementData; any
		// non-DomainData element fails here with ClassCastException.
		return ((DomainData) (Object) element).getDependencies();
	}

	/**
	 * @param element
	 * @return the dependents of the given domain
	 */
	public Collection<? extends NamedElementData> getDependents(NamedElementData element) {
		return ((DomainData) (Object) element).getDependents();
	}

	/**
	 * @param element
	 * @param dependency
	 * @param history
	 * @return the shared dependency association from element to dependency
	 */
	protected AssociationData createAssociationData(NamedElementData element, NamedElementData dependency, AnalysisHistory history) {
		// get the shared AssociationDataPool for this history
		AssociationDataPool dataPool = (AssociationDataPool) history.getProviderPropertyHash().get("architecturaldiscovery.associationCash");
		// create the dependency
		AssociationData association = dataPool.createOrFindDependency(element, dependency);
		return association;
	}
}
