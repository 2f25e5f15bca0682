/*
 * Reports marker interfaces: each type in the types map that is an interface with no fields and no
 * methods becomes its own result, holding just that interface and no associations. Types are
 * checked one at a time, so an exception while inspecting one type is logged and the scan goes on
 * with the next.
 */
package com.ibm.rsar.architecturaldiscovery.rules.designpatterns;

import com.ibm.rsar.architecturaldiscovery.core.internal.model.ArchitecturalDiscoveryResult;
import com.ibm.rsaz.analysis.architecture.core.data.AssociationData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.architecture.core.data.collections.TypesDataMap;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.logging.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A rule for detecting the Marker design pattern.
 */
public abstract class AbstractMarkerRule extends AbstractArchitecturalDiscoveryRule {

	@Override
	public void analyze(AnalysisHistory history) {
		String historyId = history.getHistoryId();
		TypesDataMap typesMap = getTypesMap();
		List<ElementData> results = new ArrayList<ElementData>(10);
		
		// go through all types and report every interface without fields and methods
		for (Iterator<?> typesIterator = typesMap.values().iterator(); typesIterator.hasNext();) {
			TypeData type = (TypeData) typesIterator.next();
			if (type != null) {
				try {
					if (type.isInterface() && type.getFields().size() == 0 && type.getMethods().size() == 0) {
						// The same list is reused for every match, so it is cleared first; without
						// this, each new result would also hold the interfaces found earlier.
						results.clear();
						results.add(type);
						ArchitecturalDiscoveryResult.createResult(this, historyId, results, new ArrayList<AssociationData>(10), 1);
					}
				}
				catch(Exception e) {
					Log.severe("", e); //$NON-NLS-1$
				}
			}
		}
	}
}
