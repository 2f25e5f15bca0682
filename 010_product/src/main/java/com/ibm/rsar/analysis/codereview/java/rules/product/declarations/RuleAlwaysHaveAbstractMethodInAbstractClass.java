/*
 * Reports type declarations that pass ABFILTER but have no method declaration passing that same
 * filter, and points the result at the type name. The types are narrowed first, then each kept
 * type's own method list is collected and narrowed.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.TypeDeclaration;

public class RuleAlwaysHaveAbstractMethodInAbstractClass extends
		AbstractAnalysisRule {

	/**
	 * Shared by both narrowing steps, on the type list and on each method list. satisfy edits each
	 * of those lists in place.
	 */
	private static final IRuleFilter ABFILTER = new ModifierRuleFilter(11, true);
	/**
	 * Constructor
	 */
	public RuleAlwaysHaveAbstractMethodInAbstractClass() {

		super();
	}

	public void analyze(AnalysisHistory history) {

		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(
				historyId, "codereview.java.resource"); //$NON-NLS-1$
		
		List listOfTypeDeclarations = resource.getTypedNodeList(resource.getResourceCompUnit(),
				ASTNode.TYPE_DECLARATION);
		ASTHelper.satisfy(listOfTypeDeclarations, ABFILTER);
		
		for(Iterator i = listOfTypeDeclarations.iterator();i.hasNext();){
			TypeDeclaration td = (TypeDeclaration)i.next();
			
			// Methods are collected from inside each kept type. An empty list after narrowing is
			// what triggers the report.
			List listOfMethods = resource.getTypedNodeList(td,ASTNode.METHOD_DECLARATION);
			ASTHelper.satisfy(listOfMethods, ABFILTER);
			if(listOfMethods.isEmpty()){
				resource.generateResultsForASTNode(this , historyId, td.getName());
			}
		}		
	}
}
