/*
 * Reports methods that carry their enclosing type's name but are not constructors. For each type
 * declaration in the compilation unit, analyze lists that type's method declarations and filters
 * them by the type's name and with a constructor filter. It then reports every method left on its
 * name node. The loop makes no further test, so the filters alone decide what is reported.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.naming;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ConstructorRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.MethodNameRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.TypeDeclaration;

public class RuleAvoidMethodNameSameAsClass extends AbstractAnalysisRule {

	public void analyze(AnalysisHistory history) {
		
		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource)getProvider().getProperty(historyId, "codereview.java.resource");
		
		List listOfTypeDeclaration = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);
		
		Iterator it = listOfTypeDeclaration.iterator();
		while (it.hasNext()) {
			TypeDeclaration td = (TypeDeclaration)it.next();
						
			// Get a list of methods with the same name as the class that are not constructors
			List listOfMethodDeclaration = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION, false);
			// The filters are built inside the loop because MethodNameRuleFilter needs the current
			// type's identifier. For a class Shape, the filter is set up with the name Shape.
			IRuleFilter filters [] = new IRuleFilter [] {new MethodNameRuleFilter(td.getName().getIdentifier(), true),new ConstructorRuleFilter(false)};
			ASTHelper.satisfy(listOfMethodDeclaration, filters);
		
			Iterator it2 = listOfMethodDeclaration.iterator();
			
			while (it2.hasNext()) {
				MethodDeclaration md = (MethodDeclaration)it2.next();							
				// Each surviving method is reported without more checks. In class Shape, a method
				// declared as void Shape() has a return type, so it is a method rather than a
				// constructor and its name is reported.
				resource.generateResultsForASTNode(this, historyId, md.getName());				
			}
		}
	}
	
}
