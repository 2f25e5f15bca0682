/*
 * Reports each class that has no public constructor and only static methods as a single-element
 * result with no associations. Each type is tested inside its own try block, so a failure on one
 * type is logged and the scan goes on with the rest.
 */
package com.ibm.rsar.architecturaldiscovery.rules.designpatterns;

import com.ibm.rsar.architecturaldiscovery.core.internal.model.ArchitecturalDiscoveryResult;
import com.ibm.rsaz.analysis.architecture.core.data.AssociationData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.architecture.core.data.collections.TypesDataMap;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.logging.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Simple rule for detecting utility helper classes.  A utility class will be identified
 * as one that has:
 * 
 * 1.  No public constructor
 * 2.  Consists solely of static methods.
 */
public abstract class AbstractUtilityRule extends AbstractArchitecturalDiscoveryRule {

	@Override
	public void analyze(AnalysisHistory history) {
		String historyId = history.getHistoryId();
		TypesDataMap typesMap = getTypesMap();
		
		for (Iterator<?> typesIterator = typesMap.values().iterator(); typesIterator.hasNext();) {
			TypeData type = (TypeData) typesIterator.next();
			try {
				// Interfaces and any other non-class types are skipped before the constructor and
				// method checks.
				if (!type.isClass()) {
					continue;
				}
				else if (type.hasPublicConstructor()) {
					continue;
				}
				else if (type.hasOnlyStaticMethods()) {
						// A fresh list is built for each match, so every result holds exactly one
						// class.
						List<TypeData> results = new ArrayList<TypeData>(10);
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
