/*
 * Supplies one analysis property for a resource: under the single key in KEYS, the class's fully
 * qualified name, it stores the resource's full workspace path in the form used by the operating
 * system.
 */
package com.ibm.rsar.analysis.codereview.pl1.rules;

import com.ibm.rsar.analysis.codereview.pl1.IPl1AnalysisPropertyGenerator;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IResource;

public class NameCollector implements IPl1AnalysisPropertyGenerator {

	public static final String copyright =
    	 "Licensed Materials - Property of IBM " + //$NON-NLS-1$
    	 "5724-T07" + //$NON-NLS-1$
         "(C) Copyright IBM Corp. 2011,2012 " + //$NON-NLS-1$
         "All Rights Reserved. " + //$NON-NLS-1$
         "US Government Users Restricted " + //$NON-NLS-1$
         "Rights - Use, duplication or disclosure " + //$NON-NLS-1$
         "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	public static final String[] KEYS = new String[]{ "com.ibm.rsar.analysis.codereview.pl1.rules.NameCollector" }; //$NON-NLS-1$
	
	@Override
	public String[] getPropertyKeys() {
		return KEYS;
	}

	@Override
	public Map<String, Object> getProperties(IResource resource) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		// A new map is built on every call, so no state is shared between resources.
		map.put(KEYS[0], resource.getFullPath().toOSString());
		return map;
	}
}
