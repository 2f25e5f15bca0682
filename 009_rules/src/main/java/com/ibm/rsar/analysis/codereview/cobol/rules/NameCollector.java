/*
 * Property generator that maps a single key, the class name held in KEYS, to the full workspace
 * path of the given resource written in the host operating system's path syntax.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.rsar.analysis.codereview.cobol.ICobolAnalysisPropertyGenerator;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IResource;

/**
 * Supplies the full OS path of the analysed resource under the NameCollector key.
 */
public class NameCollector implements ICobolAnalysisPropertyGenerator {
	public static final String copyright = "Licensed Materials - Property of IBM 5724-T07(C) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public final static String[] KEYS = { "com.ibm.rsar.analysis.codereview.cobol.rules.NameCollector" };  //$NON-NLS-1$

	public String[] getPropertyKeys() {
		return KEYS;
	}

	public Map<String, Object> getProperties(IResource resource) {
		Map<String, Object> properties = new HashMap<String, Object>();
		// KEYS[0] is the only key, so the returned map always has exactly one entry.
		properties.put(KEYS[0], resource.getFullPath().toOSString());
		return properties;
	}

}
