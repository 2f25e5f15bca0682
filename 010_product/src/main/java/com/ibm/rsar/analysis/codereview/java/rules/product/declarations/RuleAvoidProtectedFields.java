/*
 * Reports field declarations that pass one modifier filter, which the code's own comment describes
 * as keeping protected fields. analyze looks up the CodeReviewResource registered under the
 * history id and collects every FieldDeclaration in its compilation unit. It then narrows that
 * list in place with ASTHelper.satisfy and emits one result per remaining declaration.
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
 * This rule avoid protected fields.
 */
public class RuleAvoidProtectedFields extends AbstractAnalysisRule {

	/**
	 * Built once as a static constant and reused by every call to analyze.
	 */
	private static final IRuleFilter FDFILTER = 
		new ModifierRuleFilter(15,
                               true);

	public RuleAvoidProtectedFields() {
	}

	public void analyze(AnalysisHistory history) {
		String historyId = history.getHistoryId();
		// The provider must already hold a resource for this history id under this key, and the
		// cast requires it to be a CodeReviewResource.
		CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyId, "codereview.java.resource"); //$NON-NLS-1$
		
		// get all field declarations
		List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.FIELD_DECLARATION);
		
		// filter to just the protected declarations
		ASTHelper.satisfy(list, FDFILTER);
		
		// generate all results 
		resource.generateResultsForASTNodes(this, historyId, list);
	}
}
