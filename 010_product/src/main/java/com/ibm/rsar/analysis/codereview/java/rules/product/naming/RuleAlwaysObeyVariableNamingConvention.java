/*
 * Reports local variable names that do not fully match the regular expression in the rule's
 * pattern parameter. analyze gets the CodeReviewResource for the history id and collects every
 * variable declaration statement in the compilation unit. It applies one modifier filter to that
 * list and then tests each variable declared in each remaining statement. Each mismatch is
 * reported on the variable's name node.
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
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;
import org.eclipse.jdt.core.dom.VariableDeclarationStatement;

public class RuleAlwaysObeyVariableNamingConvention extends AbstractAnalysisRule {

	private static final String PATTERN = "pattern";
	
	private static final IRuleFilter LOCAL_FILTER = new ModifierRuleFilter(12, false);

	public void analyze(AnalysisHistory history) {
		
		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource)getProvider().getProperty(historyId, "codereview.java.resource");
		
		// Only declaration statements are gathered. For-loop initializers and method, catch or
		// enhanced-for parameters are held by JDT in other node types and are not checked here.
		List listOfVariables = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.VARIABLE_DECLARATION_STATEMENT);
		ASTHelper.satisfy(listOfVariables, LOCAL_FILTER);
		
		Iterator it = listOfVariables.iterator();
		while (it.hasNext()) {
			VariableDeclarationStatement vds = (VariableDeclarationStatement)it.next();
			
			// int i = 0, j; yields two fragments, i and j, and each is tested against the pattern
			// on its own.
			List listOfFragments = vds.fragments();
			Iterator fragmentIt = listOfFragments.iterator();
			while(fragmentIt.hasNext()){
				VariableDeclarationFragment vdf = (VariableDeclarationFragment)fragmentIt.next();
				SimpleName vdfName = vdf.getName();
				
				//Parse parameters
				Pattern compiled = Pattern.compile(getParameter(PATTERN).getValue());
				Matcher matcher = compiled.matcher(vdfName.getIdentifier());
				// The result is tied to the name node rather than to the whole statement, so it
				// points at the offending identifier only.
				if (!matcher.matches()){
					resource.generateResultsForASTNode(this, historyId, vdfName);
				}
			}
		}
	}

}
