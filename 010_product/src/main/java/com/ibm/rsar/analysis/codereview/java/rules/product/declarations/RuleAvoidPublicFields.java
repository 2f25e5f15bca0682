/*
 * Reports non-static field declarations that pass a modifier filter, which the code's comments
 * describe as keeping public fields. analyze fetches the CodeReviewResource registered for the
 * history id and gathers every FieldDeclaration in its compilation unit. Two successive
 * ASTHelper.satisfy passes then narrow that list in place before one result is emitted per
 * remaining declaration.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;

/**
 * This rule avoid public fields.
 */
public class RuleAvoidPublicFields extends AbstractAnalysisRule {

	private static final IRuleFilter FDFILTER = 
		new ModifierRuleFilter(14,
                               true);
	/**
	 * Built with false where FDFILTER uses true; per the comment in analyze, this pass removes
	 * static fields rather than keeping them.
	 */
	private static final IRuleFilter STATIC_FILTER = 
		new ModifierRuleFilter(19,
                               false);

	public RuleAvoidPublicFields() {
	}

	public void analyze(AnalysisHistory history) {
		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyId, "codereview.java.resource"); //$NON-NLS-1$

    	// get all field declarations
		List<ASTNode> listOfFieldDeclaration = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.FIELD_DECLARATION);
		
		// filter to just the public declarations
		ASTHelper.satisfy(listOfFieldDeclaration, FDFILTER);  

		// filter out static fields
		ASTHelper.satisfy(listOfFieldDeclaration, STATIC_FILTER);
		
		// Skips result generation when the filters left nothing, for example in a class whose only
		// fields are static.
		if(!listOfFieldDeclaration.isEmpty()) {
			// generate all results 
			resource.generateResultsForASTNodes(this, historyId, listOfFieldDeclaration);
		}
	}
}
