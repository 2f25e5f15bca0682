package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.rsar.analysis.codereview.cobol.CodeReviewResource;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;

import java.util.List;

import lpg.runtime.IAst;

/**
 * 
 * Abstract super class for all code review rules for Cobol programs
 *
 */
public abstract class AbstractCobolAnalysisRule extends AbstractAnalysisRule {
	/** Copyright */
	public static final String copyright = "Licensed Materials - Property of Example Vendor 5724-T07(C) Copyright Example Vendor 2011 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	// quick access to the file currently being analyzed.
	private String fileName = ""; //$NON-NLS-1$
	/**
	 * Set on each analyze call; null until analyze has run.
	 */
	private CodeReviewResource resource = null;
	
	/**
	 * Returns the file name of the resource used in the analysis
	 * @return A String representation of the file name of the resource currently being analyzed.
	 */
	protected String getFileName() {
		return fileName;
	}
	
	/**
	 * Returns the resource currently being analyzed.
	 * @return CodeReviewResource for the current Cobol file.
	 */
	protected CodeReviewResource getResource() {
		return resource;
	}
	
	public void analyze(AnalysisHistory history) {
		// Both properties are looked up by the history id of the current run; a missing resource
		// makes the dereference below fail.
		resource = (CodeReviewResource) getProvider().getProperty(history.getHistoryId(), "codereview.cobol.resource"); //$NON-NLS-1$
		fileName = (String) getProvider().getProperty(history.getHistoryId(), NameCollector.KEYS[0]);
		ASTNode node = (ASTNode) resource.getCompilationUnit();

		String historyId = history.getHistoryId();
		
		// allow rules to access the Cobol AST and perform their actions
		List<IAst> results = performRule(node);

		// create results for the UI for each discovered node
		resource.generateResultsForASTNodes(this, historyId, results);
	}

	/**
	 * Allows the child of this class to perform a rule search on the cobol AST
	 * @param node The parsed Cobol AST
	 * @return A List<IAst> of matching model elements.
	 */
	abstract public List<IAst> performRule(ASTNode node);

}
