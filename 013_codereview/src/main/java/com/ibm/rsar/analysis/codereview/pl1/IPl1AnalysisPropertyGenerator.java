package com.ibm.rsar.analysis.codereview.pl1;

import java.util.Map;

import org.eclipse.core.resources.IResource;

/**
 * Contributes provider properties for each analyzed PL/I resource (extension point
 * com.ibm.rsar.analysis.codereview.pl1.propertyGenerator): the provider sets them before the rules run on the
 * resource and removes them, by key, afterwards.
 */
public interface IPl1AnalysisPropertyGenerator {
	/** The keys of the properties this generator sets. */
	String[] getPropertyKeys();

	/** The properties for the resource, by key. */
	Map<String, Object> getProperties(IResource resource);
}
