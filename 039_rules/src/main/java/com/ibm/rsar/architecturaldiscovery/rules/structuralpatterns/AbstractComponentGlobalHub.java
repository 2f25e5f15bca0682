package com.ibm.rsar.architecturaldiscovery.rules.structuralpatterns;

/**
 * Global hubs (many dependencies and dependents, direct or not) among the components (types) of the types graph.
 */
public abstract class AbstractComponentGlobalHub extends AbstractGlobalHub {

}
