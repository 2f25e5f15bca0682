/*
 * Reports each method named toString whose signature differs from public, returning String, with
 * no parameters. Method declarations are first narrowed to that name. A first pass removes those
 * with the standard signature, and a second pass reports every method still in the list by name.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.MethodNameRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.Modifier;

public class RuleAlwaysDeclareTostringMethodWithStandardSignature extends
		AbstractAnalysisRule {

	private static final String STRING = "String"; //$NON-NLS-1$
	private static final IRuleFilter MDFILTER = new MethodNameRuleFilter("toString", true); //$NON-NLS-1$
	
	/**
	 * Constructor
	 */
	public RuleAlwaysDeclareTostringMethodWithStandardSignature() {

		super();
	}

	public void analyze(AnalysisHistory history) {

		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(
				historyId, "codereview.java.resource"); //$NON-NLS-1$
		
		List listOfEquals = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.METHOD_DECLARATION);
		ASTHelper.satisfy(listOfEquals, MDFILTER);
		
		for (Iterator it = listOfEquals.iterator(); it.hasNext();) {
			MethodDeclaration md = (MethodDeclaration)it.next();
			boolean hasStandardSignature = true;
			
			int modifiers = md.getModifiers();
			if(!Modifier.isPublic(modifiers)){
				hasStandardSignature = false;
			}
			
			// The return type is compared by its source text, so "String" passes while a fully
			// qualified java.lang.String fails.
			if(!STRING.equals(md.getReturnType2().toString())){
				hasStandardSignature = false;
			}
			
			List listOfParameters = md.parameters();
			if(listOfParameters.size() != 0){
				hasStandardSignature = false;
			}
			
			// Any single failed check keeps the method in the list. For example, "protected String
			// toString()" and "public String toString(int x)" both stay and are reported.
			if(hasStandardSignature){
				it.remove();
			}
		}
		
		for(Iterator i = listOfEquals.iterator(); i.hasNext();){
			MethodDeclaration md = (MethodDeclaration)i.next();
			resource.generateResultsForASTNode(this , historyId, md.getName());
		}
	}
}
