/*
 * Reports variables declared in fragments within a method that are not referenced again in that
 * method. For each method declaration it counts the method's simple names that match each
 * fragment. When the count is below two, it reports the fragment's name.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.IBinding;
import org.eclipse.jdt.core.dom.IVariableBinding;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;

public class RuleAvoidDeclaringUnusedVariable extends AbstractAnalysisRule
{
	// finds all method declarations
	// finds all the variable declaration fragments
	// finds all the simple names
	// if a fragment name occurs fewer than two times among the simple names then
	// report it
	public void analyze(AnalysisHistory history)
	{
		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyId, "codereview.java.resource");
		List<ASTNode> listOfMethodDeclarations = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.METHOD_DECLARATION);	
		for (Iterator<ASTNode> it = listOfMethodDeclarations.iterator(); it.hasNext();)
		{
			MethodDeclaration md = (MethodDeclaration) it.next();

			List<ASTNode> listOfVDF = resource.getTypedNodeList(md, ASTNode.VARIABLE_DECLARATION_FRAGMENT);
			List<ASTNode> listOfSimpleNames = resource.getTypedNodeList(md, ASTNode.SIMPLE_NAME);
			for (Iterator<ASTNode> it1 = listOfVDF.iterator(); it1.hasNext();)
			{
				// The declaring name is itself one of the method's simple names, so it supplies
				// one count. int x = 0; alone gives 1 and is reported, while adding return x;
				// gives 2 and is not.
				int numberOfUsage = 0;
				VariableDeclarationFragment vdf = (VariableDeclarationFragment) it1.next();
				SimpleName vdfName = vdf.getName();
				IVariableBinding vb= vdf.resolveBinding();
				for (Iterator<ASTNode> it2 = listOfSimpleNames.iterator(); it2.hasNext();)
				{
					SimpleName sn = (SimpleName) it2.next();
					if (vdfName.getIdentifier().equals(sn.getIdentifier()) )
					{
						IBinding b=sn.resolveBinding();
						// If either side lacks a binding, the identifier match alone is counted.
						// Otherwise both must resolve to the same variable, so a same-named field
						// or other variable in the method adds nothing.
						if(vb!=null && b!=null)
						{
							if(vb.equals(b))
								numberOfUsage++;
						}
						else
							numberOfUsage++;
					}
				}
				if (numberOfUsage < 2) 
				{
					resource.generateResultsForASTNode(this, historyId, vdfName );
				} 
			}
		}
	}
}
