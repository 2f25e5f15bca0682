package com.ibm.rsar.architecturaldiscovery.rules.objectOrientedPatterns;

import com.ibm.rsar.architecturaldiscovery.core.internal.model.ArchitecturalDiscoveryResult;
import com.ibm.rsar.architecturaldiscovery.rules.designpatterns.AbstractArchitecturalDiscoveryRule;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.logging.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Represent the proposal rule for abstraction. Pick up all the abstract and interfaces classes of the given input
 * 
 */
public abstract class AbstractAbstraction extends AbstractArchitecturalDiscoveryRule {

	/**
	 * Return abstract type data for each abstract type of this analysis
	 * 
	 * @param history
	 *            The AnalysisHistory currently executed
	 */
	public void analyze(AnalysisHistory history) {
		// Each abstract type or interface becomes its own one-element result with no associations.
		String historyId = history.getHistoryId();
		for (Object object : getTypesMap().values()) {
			// The try is inside the loop, so a failure on one type is logged and the remaining
			// types are still reported.
			try {
				TypeData type = (TypeData) object;
				if (!type.isConcrete()) {
					List<ElementData> results = new ArrayList<ElementData>(1);
					results.add(type);
					ArchitecturalDiscoveryResult.createResult(this, historyId, results, new ArrayList<>(0), 1);
				}
			} catch (Exception e) {
				Log.severe("", e);
			}
		}
		// clean local data
		historyId = null;
	}
}
