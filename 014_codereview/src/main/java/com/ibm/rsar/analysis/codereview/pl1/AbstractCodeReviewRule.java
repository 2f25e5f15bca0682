package com.ibm.rsar.analysis.codereview.pl1;

import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

/**
 * Abstract Rule class for PL/I Code Review.
 * Inherits from AbstractAnalysisRule.
 */
public abstract class AbstractCodeReviewRule extends AbstractAnalysisRule {
	public static final String copyright =
		"Licensed Materials - Property of ExampleCo 5724-T07" + //$NON-NLS-1$
		"(C) Copyright ExampleCo Corp. 2011, 2012 All Rights Reserved." + //$NON-NLS-1$
		" US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with ExampleCo Corp."; //$NON-NLS-1$
	
	/**
	 * Subclasses do the real work here, and they receive the resource already looked up for the
	 * history.
	 */
	public abstract void analyze(AnalysisHistory history, CodeReviewResource resource);
	
	/**
	 * Looks up the code review resource stored for this history and analyzes it.
	 */
	public void analyze(AnalysisHistory history) {
		// This expects the provider to have already stored a CodeReviewResource under
		// RESOURCE_PROPERTY for this history id. If nothing is stored, null is passed on to the
		// rule.
		CodeReviewResource resource = (CodeReviewResource)getProvider().getProperty(
				history.getHistoryId(), CodeReviewProvider.RESOURCE_PROPERTY);
		analyze(history, resource);
	}
}
