package com.ibm.rsar.analysis.codereview.pli.custom.rules;

import com.ibm.etools.pli.application.model.pli.PLINode;
import com.ibm.rsar.analysis.codereview.pl1.CodeReviewResource;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.List;

/**
 * 
 * Rule for performing custom analysis on PLI AST.
 */
public abstract class AbstractCustomPLIAnalysisRule extends AbstractAnalysisRule  {
	
	/**
	 * Stays null until analyze runs and is overwritten on each call, so getResource reflects only
	 * the most recent history analyzed.
	 */
	private CodeReviewResource resource = null;
	
	/**
	 * Gets the reference to CodeReviewResource.
	 * <p>
	 * The returned CodeReviewResource can be used to create result(s) for the given rule. Derived classes can use
	 * {@link AbstractCustomPLIAnalysisRule#analyze(AnalysisHistory)} to perform analysis on the PLINode and use this resource 
	 * to generate the results.
	 * </p>
	 * @return returns the reference to CodeReviewResource.
	 */
	protected CodeReviewResource getResource(){
		// Returns null if called before analyze has set the resource.
		return resource;
	}

	/**
	 * Retrieves the compilation unit from the given analysis history and performs the custom analysis on it.
	 * <p>
	 * First it checks for the PLINode associated with the history passed in the parameter, then it passes that node  
	 * to {@link #performRule(PLINode)} and generates a result for each PLINode returned.
	 * </p>
	 * @param analysisHistory is the history passed from the framework
	 */
	public void analyze(AnalysisHistory analysisHistory) {
		// get the reference to CodeReviewResource from history
		resource = (CodeReviewResource)getProvider().getProperty(analysisHistory.getHistoryId(), "codereview.pl1.resource"); //$NON-NLS-1$
		// check if resource has PLINode associated
		Object compilationUnit = resource.getCompilationUnit();
		// When the compilation unit is not a PLINode, including when it is null, performRule is
		// never called and no results are generated for this history.
		if(compilationUnit instanceof PLINode) {
			// The history id is read again here so results are recorded against the same history
			// the resource was looked up with.
			String historyId = analysisHistory.getHistoryId();
			PLINode pliNode = (PLINode) compilationUnit;
			// perform custom analysis and get the list of PLINodes for which results are to be generated
			List<PLINode> nodes = performRule(pliNode);
			// generates a result for each PLINode from the list
			resource.generateResultsForPLINodes(this, historyId, nodes);
		}
	}
	
	/**
	 * Provide the custom rule implementation in the abstract method and get a list of PLINodes in return on which
	 * results are to be generated.
	 * <p>
	 * The PLINode represents the compilation unit associated with the respective analysis history.
	 * </p>
	 * @param pliNode - A PLINode defining the compilation unit.
	 * @return - List of PLINode for which results need to be generated.
	 */
	public abstract List<PLINode> performRule(PLINode pliNode);
}
