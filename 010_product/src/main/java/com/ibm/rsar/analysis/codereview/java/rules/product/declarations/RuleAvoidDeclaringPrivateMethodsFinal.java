/*
 * Reports method declarations in the compilation unit that pass both modifier filters. analyze
 * collects every method declaration, lets ASTHelper.satisfy narrow the list against MDFILTER, and
 * reports each remaining method on its name.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.MethodDeclaration;

public class RuleAvoidDeclaringPrivateMethodsFinal extends AbstractAnalysisRule
{
	private static final IRuleFilter[] MDFILTER =
		{ 
			new ModifierRuleFilter(16, true), 
			new ModifierRuleFilter(12, true) 
		};
	public void analyze(AnalysisHistory history)
	{
		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyId, "codereview.java.resource");
		List<ASTNode> listOfMd = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.METHOD_DECLARATION);
		// The return value of satisfy is not used, so the list itself carries the filtered result
		// into the loop below. Reporting before this call would flag every method.
		ASTHelper.satisfy(listOfMd, MDFILTER);
		// An empty list only skips the loop, and no result is produced.
		if (!listOfMd.isEmpty())
		{
			for (Iterator<ASTNode> it = listOfMd.iterator(); it.hasNext();)
			{
				MethodDeclaration md = (MethodDeclaration) it.next();
				resource.generateResultsForASTNode(this, historyId, md.getName());
			}
		}
	}

}
