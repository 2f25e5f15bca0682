package com.ibm.rsar.architecturaldiscovery.rules.structuralpatterns;

/**
 * Global hubs (many dependencies and dependents, direct or not) among the domains (namespaces, packages) of the domains graph.
 */
public abstract class AbstractDomainGlobalHub extends AbstractGlobalHub {

}
