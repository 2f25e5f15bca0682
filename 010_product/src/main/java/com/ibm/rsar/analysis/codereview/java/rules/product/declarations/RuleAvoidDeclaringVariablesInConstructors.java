/*
 * Reports each constructor that declares a local variable. For every type declaration it takes all
 * method declarations of the compilation unit and narrows them with a ConstructorRuleFilter built
 * for that type. A constructor is reported on its name if any variable declaration statement lies
 * inside it.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ConstructorRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.TypeDeclaration;

public class RuleAvoidDeclaringVariablesInConstructors extends AbstractCodeReviewRule
{
	public void analyze(AnalysisHistory history, CodeReviewResource resource)
	{
		String historyId = history.getHistoryId();
		
		List list_class = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);
		
		// Loop through the constructors, looking for any variable declaration statement
		for(Iterator it = list_class.iterator();it.hasNext();)
		{
			TypeDeclaration td = (TypeDeclaration) it.next();
			// The full list is fetched again for each type, so the narrowing done for one type
			// does not carry over to the next.
			List list_method = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.METHOD_DECLARATION);
			ASTHelper.satisfy(list_method, new ConstructorRuleFilter(td,true));
			for(Iterator it_method = list_method.iterator();it_method.hasNext();)
			{
				MethodDeclaration md = (MethodDeclaration) it_method.next();
				
				List list_variable = resource.getTypedNodeList(md, ASTNode.VARIABLE_DECLARATION_STATEMENT);
				// A constructor yields one result however many declarations it holds. A for-loop
				// header declaration is a VariableDeclarationExpression rather than a statement,
				// so it does not trigger a result.
				if (list_variable.size() > 0)
				{
					resource.generateResultsForASTNode(this, historyId, md.getName());
				}
			}
		}
		
	}
}
