/*
 * Reports method names that do not fully match a regular expression taken from the rule's pattern
 * parameter. analyze gets the CodeReviewResource for the current history id and lists every method
 * declaration in the compilation unit. It runs a constructor filter and then a modifier filter
 * over that same list, and tests the name of each method left. Each mismatch is reported on the
 * method's name node.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.naming;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ConstructorRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.SimpleName;

public class RuleAlwaysObeyNonStaticMethodNamingConvention extends AbstractAnalysisRule {

	private static final String PATTERN = "pattern";
	
	private static final IRuleFilter CONSTRUCTOR_FILTER = new ConstructorRuleFilter(false);
	private static final IRuleFilter NON_STATIC_FILTER = new ModifierRuleFilter(19, false);
	
	public void analyze(AnalysisHistory history) {
		
		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource)getProvider().getProperty(historyId, "codereview.java.resource");

		List listOfMethods = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.METHOD_DECLARATION);
		// The two filters act on listOfMethods one after the other, so the loop sees the list
		// exactly as both calls leave it.
		ASTHelper.satisfy(listOfMethods, CONSTRUCTOR_FILTER);
		ASTHelper.satisfy(listOfMethods, NON_STATIC_FILTER);
		
		Iterator it = listOfMethods.iterator();
		while (it.hasNext()) {
			MethodDeclaration md = (MethodDeclaration)it.next();
			SimpleName mdName = md.getName();
			
			// Parse parameters
			Pattern compiled = Pattern.compile(getParameter(PATTERN).getValue());
			// The whole identifier must match. With a pattern like [a-z][A-Za-z0-9]*, getValue
			// passes and GetValue is reported.
			Matcher matcher = compiled.matcher(mdName.getIdentifier());
			if (!matcher.matches()){
				resource.generateResultsForASTNode(this, historyId, mdName);
			}
		}
		
	}
}
