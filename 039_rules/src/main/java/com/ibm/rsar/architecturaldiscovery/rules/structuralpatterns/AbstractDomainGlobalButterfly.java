package com.ibm.rsar.architecturaldiscovery.rules.structuralpatterns;

/**
 * Global butterflies (many dependents, direct or not) among the domains (namespaces, packages) of the domains graph.
 */
public abstract class AbstractDomainGlobalButterfly extends AbstractGlobalButterfly {

}
