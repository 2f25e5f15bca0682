/*
 * Reports a class, by its name node, when it has no explicit superclass, has at least one method,
 * and both its methods and its fields are filtered down to nothing. analyze walks every
 * TypeDeclaration in the unit and skips interfaces, classes with a superclass and empty bodies. It
 * then applies mdfilter to the class's method list and fieldFilter to its field list.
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
import org.eclipse.jdt.core.dom.TypeDeclaration;

public class RuleDeclareClassAsInterface extends AbstractAnalysisRule {
	
	private static IRuleFilter mdfilter = new ModifierRuleFilter (11, false);
	/**
	 * fieldFilter requires both of its modifier filters to hold.
	 */
	private static IRuleFilter fieldFilter = new LogicalAndRuleFilter(new ModifierRuleFilter(12, false),
			new ModifierRuleFilter(19, false));
	
	public void analyze(AnalysisHistory history) {
		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyId, "codereview.java.resource"); //$NON-NLS-1$
		
		List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);
		Iterator<ASTNode> it = list.iterator();
		while(it.hasNext()){
			TypeDeclaration td = (TypeDeclaration) it.next();
			if(td.getSuperclassType() != null)
				continue;
			if(td.isInterface())
				continue;
			if(td.bodyDeclarations().isEmpty()){
				continue;
			}
			
			List<ASTNode>listOfMethods = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION);
			
			// A class with fields but no methods stops here and is never reported.
			boolean isEmpty = listOfMethods.isEmpty();
			if(!isEmpty){
			
				List<ASTNode>listOfFields      = resource.getTypedNodeList(td, ASTNode.FIELD_DECLARATION);
						
				ASTHelper.satisfy(listOfMethods, mdfilter);
				isEmpty = listOfMethods.isEmpty();
				
				ASTHelper.satisfy(listOfFields, fieldFilter);

				// A report needs both lists to be empty after filtering; one method or one field
				// left over is enough to skip the class.
				if(isEmpty && listOfFields.isEmpty() ){
					resource.generateResultsForASTNode(this, historyId, td.getName());
				}
			}
		}
	}
}
