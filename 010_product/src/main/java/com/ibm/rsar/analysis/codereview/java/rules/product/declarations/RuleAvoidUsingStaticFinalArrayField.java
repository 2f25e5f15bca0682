/*
 * Reports field declarations whose declared type is an array and that pass two modifier filters.
 * analyze collects every FieldDeclaration in the unit, applies PUBLIC_FILTER and then FIELD_FILTER
 * to that list, and reports each remaining declaration whose type node is an array type. One
 * result is made per declaration, however many variables it declares.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.LogicalAndRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.FieldDeclaration;
import org.eclipse.jdt.core.dom.Type;

public class RuleAvoidUsingStaticFinalArrayField extends AbstractAnalysisRule {
	
	/**
	 * Holds a single LogicalAndRuleFilter, so a field must satisfy both of its modifier filters.
	 */
	private static final IRuleFilter[] FIELD_FILTER;
	
	static {
			FIELD_FILTER = new IRuleFilter[] { new LogicalAndRuleFilter(
			new ModifierRuleFilter(19, true),
			new ModifierRuleFilter(12, true)
		)};
	}

	private static final IRuleFilter PUBLIC_FILTER = new ModifierRuleFilter(14, true);
	
	
	public RuleAvoidUsingStaticFinalArrayField() {
	}

	public void analyze(AnalysisHistory history) {
				
		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyId, "codereview.java.resource"); //$NON-NLS-1$
		CompilationUnit cu = resource.getResourceCompUnit(); 

		List<ASTNode> listOfFields = resource.getTypedNodeList(cu, ASTNode.FIELD_DECLARATION);
		
		// The result of satisfy is not kept. The loop below reads listOfFields after both calls,
		// so what these calls leave in that list decides which declarations get checked.
		ASTHelper.satisfy(listOfFields, PUBLIC_FILTER);
		ASTHelper.satisfy(listOfFields, FIELD_FILTER);
		
		Iterator<ASTNode> it = listOfFields.iterator();
		while(it.hasNext()){
			FieldDeclaration fd = (FieldDeclaration) it.next();
		
			Type t = fd.getType();
			// Only the declaration's type node is tested, so brackets written after a variable
			// name, as in int a[], are not seen here.
			if(t.isArrayType()){
				resource.generateResultsForASTNode(this, historyId, fd);
			}
		}	
	}
}
