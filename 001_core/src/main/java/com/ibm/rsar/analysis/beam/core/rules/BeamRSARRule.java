package com.ibm.rsar.analysis.beam.core.rules;

import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

/**
 * A rule for the analysis framework that performs no analysis
 * of its own.
 *
 */
public class BeamRSARRule extends AbstractAnalysisRule {


	/**
	 * constructor
	 */
	public BeamRSARRule() {
	}
	
	/**
	 * This method currently does not perform any action.
	 */
	public void analyze(AnalysisHistory history) {

	}


}
