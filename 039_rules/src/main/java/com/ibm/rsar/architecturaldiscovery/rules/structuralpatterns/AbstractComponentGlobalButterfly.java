package com.ibm.rsar.architecturaldiscovery.rules.structuralpatterns;

/**
 * Global butterflies (many dependents, direct or not) among the components (types) of the types graph.
 */
public abstract class AbstractComponentGlobalButterfly extends AbstractGlobalButterfly {

}
