/*
 * Reports methods whose name equals the enclosing type's name except for letter case. For each
 * type declaration in the compilation unit, analyze lists that type's method declarations and
 * applies a constructor filter. It then compares each remaining method name with the type name and
 * reports a match on the method's name node.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.naming;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ConstructorRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.TypeDeclaration;

public class RuleAvoidMethodNamesThatOnlyDifferToClassNamebyCase extends AbstractAnalysisRule {

	private static final IRuleFilter CONSTRUCTOR_FILTER = new ConstructorRuleFilter(false);
	
	public void analyze(AnalysisHistory history) {
		
		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource)getProvider().getProperty(historyId, "codereview.java.resource");
		
		List listOfTd = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);
		
		Iterator typeIterator = listOfTd.iterator();
		while (typeIterator.hasNext()) {
			TypeDeclaration td = (TypeDeclaration)typeIterator.next();

			List listOfMethods = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION, false);
			
			// The constructor filter acts on listOfMethods before the loop, so the comparison runs
			// only on the methods it keeps.
			ASTHelper.satisfy(listOfMethods, CONSTRUCTOR_FILTER);
			
			String typeName = td.getName().getIdentifier();
			
			for(ListIterator lit = listOfMethods.listIterator(); lit.hasNext(); ){
				MethodDeclaration md = (MethodDeclaration)lit.next();
				SimpleName mdSn = md.getName();
				String methodName = mdSn.getIdentifier();
				
				// For class Shape, methods named shape or SHAPE are reported. A method named
				// exactly Shape fails the second test and is not reported here, and any other name
				// is ignored.
				boolean methodNameSameAsClass = methodName.equalsIgnoreCase(typeName);
				if(methodNameSameAsClass && !methodName.equals(typeName)){
					resource.generateResultsForASTNode(this, historyId, mdSn);
				}

			}
		}
	}
	
}
