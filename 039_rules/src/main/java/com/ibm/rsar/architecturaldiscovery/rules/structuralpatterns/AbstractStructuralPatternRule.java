/*
 * Base for structural pattern rules: each subclass must supply a graph and a domains data map, and
 * can use four shared integer defaults of 10 and 15.
 */
package com.ibm.rsar.architecturaldiscovery.rules.structuralpatterns;

import com.ibm.rsar.architecturaldiscovery.rules.designpatterns.AbstractArchitecturalDiscoveryRule;
import com.ibm.rsaz.analysis.architecture.core.data.collections.DomainsDataMap;

public abstract class AbstractStructuralPatternRule extends AbstractArchitecturalDiscoveryRule
{

	protected static final int MIN_DEPENDENCIES_DEFAULT = 10;
	protected static final int MIN_DEPENDENTS_DEFAULT = 10;
	protected static final int MIN_DEPENDENCIES_PERCENTAGE_DEFAULT = 15;
	protected static final int MIN_DEPENDENTS_PERCENTAGE_DEFAULT = 15;
	
	/**
	 * Both getters are abstract, so no instance can exist until a subclass provides them.
	 */
	abstract protected AbstractGraph getGraph();
	abstract protected DomainsDataMap getDomainsMap();	

}
