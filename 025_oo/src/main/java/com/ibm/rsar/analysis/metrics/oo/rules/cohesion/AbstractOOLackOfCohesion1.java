/*
 * Declares an abstract OO metrics rule whose analyze has an empty body, so unless a subclass
 * overrides it, the rule adds no metrics information for any resource.
 */
package com.ibm.rsar.analysis.metrics.oo.rules.cohesion;

import com.ibm.rsar.analysis.metrics.oo.rules.AbstractOOMetricsRule;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

public abstract class AbstractOOLackOfCohesion1 extends AbstractOOMetricsRule {

	/* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.oo.rules.AbstractOOMetricsRule#analyze(com.ibm.rsaz.analysis.core.history.AnalysisHistory, com.ibm.rsaz.analysis.architecture.core.data.ResourceData)
	 */
	public void analyze(AnalysisHistory history, ResourceData resource) {
		
	}

}
