package com.ibm.rsar.analysis.codereview.cobol;

import java.util.Map;

import org.eclipse.core.resources.IResource;

/**
 * Adds properties of each analyzed resource to the provider's properties of a history, for the rules to read.
 */
public interface ICobolAnalysisPropertyGenerator {

	/**
	 * @return the keys of the properties this generator adds
	 */
	String[] getPropertyKeys();

	/**
	 * @return the properties of the resource, by key
	 */
	Map<String, Object> getProperties(IResource resource);
}
