/*
 * Reports each type declaration that contains no nested type, method or field declaration, placing
 * the result on the type's name.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.TypeDeclaration;

public class RuleAvoidDeclaringEmptyClasses extends AbstractCodeReviewRule
{
	public void analyze(AnalysisHistory history, CodeReviewResource resource)
	{
		String historyId = history.getHistoryId();
		
		List list_class = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);
		
		for(Iterator it = list_class.iterator();it.hasNext();)
		{
			TypeDeclaration td = (TypeDeclaration) it.next();
			
			List list_internal_class = resource.getTypedNodeList(td, ASTNode.TYPE_DECLARATION);
			List list_method = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION);
			List list_field = resource.getTypedNodeList(td, ASTNode.FIELD_DECLARATION);
			
			// Only these three node kinds are counted, so a class holding just an initializer
			// block, an enum or an annotation type still counts as empty here.
			if (list_internal_class.size() <= 0 && list_method.size() <= 0 && list_field.size() <= 0)
			{
				resource.generateResultsForASTNode(this, historyId, td.getName());
			}
		}
	}
}
