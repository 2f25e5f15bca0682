/*
 * Reports types that pass TDFILTER yet declare no field or method passing memberFilter, and points
 * the result at the type name. Type declarations are narrowed first. Then each kept type's fields
 * and methods are narrowed separately with the combined filter, and a result is produced only when
 * both lists end empty.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.LogicalOrRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.TypeDeclaration;

public class RuleAtLeastOneMethodFieldInPublicClass extends AbstractAnalysisRule {	
	private static final IRuleFilter TDFILTER = new ModifierRuleFilter(14, true);
	/**
	 * Combines TDFILTER with a second modifier filter. It is applied to both the field and method
	 * lists, so one instance serves both member kinds.
	 */
	private static IRuleFilter memberFilter = new LogicalOrRuleFilter(TDFILTER,new ModifierRuleFilter(15, true));
	
	public void analyze(AnalysisHistory history) {
		
		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(
				historyId, "codereview.java.resource"); //$NON-NLS-1$
		
		List list = resource.getTypedNodeList(resource.getResourceCompUnit(),ASTNode.TYPE_DECLARATION);
		ASTHelper.satisfy(list, TDFILTER);
		for(Iterator it=list.iterator();it.hasNext();){
			TypeDeclaration td = (TypeDeclaration)it.next();
			List listOfFields = resource.getTypedNodeList(td, ASTNode.FIELD_DECLARATION);
			List listOfMethods = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION);
			ASTHelper.satisfy(listOfFields, memberFilter);
			ASTHelper.satisfy(listOfMethods, memberFilter);
			// A type that keeps one field but no methods, or the reverse, is not reported.
			if((listOfFields.isEmpty()) && (listOfMethods.isEmpty())){
				resource.generateResultsForASTNode(this , historyId, td.getName());
			}
		}
	}
}
