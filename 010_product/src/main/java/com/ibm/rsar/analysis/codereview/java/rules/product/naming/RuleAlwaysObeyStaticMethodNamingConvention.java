/*
 * Reports method names that do not fully match a regular expression set by the rule's pattern
 * parameter. analyze fetches the CodeReviewResource for the history id and lists every method
 * declaration in the compilation unit. It applies a single modifier filter (code 19, true) to that
 * list, then tests each remaining name and reports mismatches on the name node.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.naming;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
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

public class RuleAlwaysObeyStaticMethodNamingConvention extends AbstractAnalysisRule {

	private static final String PATTERN = "pattern";
	
	private static final IRuleFilter STATIC_FILTER = new ModifierRuleFilter(19, true);
	
	public void analyze(AnalysisHistory history) {
		
		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource)getProvider().getProperty(historyId, "codereview.java.resource");

		List listOfMethods = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.METHOD_DECLARATION);
		// No constructor filter is applied here, so a constructor is checked like any other method
		// whenever it passes this filter.
		ASTHelper.satisfy(listOfMethods, STATIC_FILTER);
		
		Iterator it = listOfMethods.iterator();
		while (it.hasNext()) {
			MethodDeclaration md = (MethodDeclaration)it.next();
			SimpleName mdName = md.getName();
			
			//  Parse parameters
			Pattern compiled = Pattern.compile(getParameter(PATTERN).getValue());
			Matcher matcher = compiled.matcher(mdName.getIdentifier());
			// A partial match still fails, because matches() needs the full identifier to fit. For
			// example, a name that ends in a character the pattern does not allow is reported.
			if (!matcher.matches()){
				resource.generateResultsForASTNode(this, historyId, mdName);
			}
			
			

		}
		
	}
}
