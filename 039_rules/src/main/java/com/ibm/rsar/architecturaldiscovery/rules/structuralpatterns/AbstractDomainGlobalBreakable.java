package com.ibm.rsar.architecturaldiscovery.rules.structuralpatterns;

/**
 * Global breakables (many dependencies, direct or not) among the domains (namespaces, packages) of the domains graph.
 */
public abstract class AbstractDomainGlobalBreakable extends AbstractGlobalBreakable {

}
