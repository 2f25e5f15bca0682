package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.MethodNameRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.Block;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.MethodInvocation;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.SingleVariableDeclaration;
import org.eclipse.jdt.core.dom.TypeDeclaration;

public class RuleAvoidDeclaringUnusedParameters extends AbstractAnalysisRule
{

	private static final IRuleFilter[] TD_FILTER =
	{ 
		new ModifierRuleFilter(6,false) 
	};
    
	private static final IRuleFilter[] MD_FILTER = 
	{
		new ModifierRuleFilter(11,false),
		// we will also not count main()
		new MethodNameRuleFilter("main",false)
	};

	// Generates results for parameters that are not used in the method body.
	public void analyze(AnalysisHistory history)
	{
		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyId, "codereview.java.resource");
		List<ASTNode> tdList = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);
		// satisfy narrows tdList in place. Only type declarations that pass TD_FILTER are
		// examined.
		ASTHelper.satisfy(tdList, TD_FILTER);
		for (Iterator<ASTNode> it = tdList.iterator(); it.hasNext();)
		{
			TypeDeclaration td = (TypeDeclaration) it.next();
			analyzeTypeDeclarations(resource, historyId, td);
		}

	}

	// Analyze the method declarations of a type declaration
	private void analyzeTypeDeclarations(CodeReviewResource resource, String historyId, TypeDeclaration td)
	{
		List<ASTNode> listOfMethodDeclarations = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION, false);
		ASTHelper.satisfy(listOfMethodDeclarations, MD_FILTER);
		for (Iterator<ASTNode> it = listOfMethodDeclarations.iterator(); it.hasNext();)
		{
			MethodDeclaration md = (MethodDeclaration) it.next();
			// A method without a body, such as an interface method, has no use to look for
			if (md.getBody() == null)
				continue;
			List<ASTNode> variables = getVariablesUsed(resource, md);
			// found is reset for each parameter, so every unused parameter is checked and
			// reported.
			boolean found = false;
			// look for parameter names that are being used in the method 
			// and report each parameter that is not used
			for (Iterator<SingleVariableDeclaration> it2 = md.parameters().iterator(); it2.hasNext();)
			{
				found = false;
				SimpleName snp = it2.next().getName();
				String id = snp.getIdentifier();
				for (Iterator<ASTNode> it1 = variables.iterator(); it1.hasNext() && !found;)
				{
					SimpleName sn = (SimpleName) it1.next();
					// Matching is by identifier, not binding, so a local or field with the same
					// name counts as a use of the parameter.
					if (sn.getIdentifier().equals(id))
						found = true;
				}
				if (!found)
					resource.generateResultsForASTNode(this, historyId, snp);
			}
		}
	}

	// Get the simple names in the method body, excluding the names of invoked methods.
	private List<ASTNode> getVariablesUsed(CodeReviewResource resource, MethodDeclaration md)
	{
		// A method with no body, such as an abstract method, yields this empty list.
		List<ASTNode> simpleNames = new ArrayList<ASTNode>(0);
		Block body = md.getBody();
		if (body != null)
		{
			simpleNames = resource.getTypedNodeList(body, ASTNode.SIMPLE_NAME);
			// don't include method names used as method invocations
			for (Iterator<ASTNode> it = simpleNames.iterator(); it.hasNext();)
			{
				SimpleName sn = (SimpleName) it.next();
				ASTNode parent = sn.getParent();
				// Comparing start positions removes only the invoked method's name. Receiver and
				// argument names under the same invocation stay in the list.
				if (parent!=null && parent.getNodeType() == ASTNode.METHOD_INVOCATION && ((MethodInvocation)parent).getName().getStartPosition() == sn.getStartPosition())
					it.remove();
			}
			return simpleNames;
		}
		else
			return simpleNames;
	}

}
