/*
 * Reports field declarations that no method in the compilation unit refers to. analyze first
 * narrows the field list with FDFILTER. Then, for every method, it removes each field whose
 * variable binding matches the binding of a simple name inside that method, and whatever is left
 * after all methods is reported.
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
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.FieldDeclaration;
import org.eclipse.jdt.core.dom.IBinding;
import org.eclipse.jdt.core.dom.IVariableBinding;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;

public class RuleAvoidDeclaringUnusedField extends AbstractAnalysisRule
{
	private static final IRuleFilter[] FDFILTER = { new ModifierRuleFilter(16, true),
			new ModifierRuleFilter(19, false)
	};

	@Override
	public void analyze(AnalysisHistory history)
    {
		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyId, "codereview.java.resource");
		CompilationUnit cu = resource.getResourceCompUnit();
		List<ASTNode> listOfMethodDeclarations = resource.getTypedNodeList(cu, ASTNode.METHOD_DECLARATION);
		List<ASTNode> listOfVDF = resource.getTypedNodeList(cu, ASTNode.FIELD_DECLARATION);
		ASTHelper.satisfy(listOfVDF, FDFILTER);
		for (Iterator<ASTNode> it = listOfMethodDeclarations.iterator(); it.hasNext();)
		{
			MethodDeclaration md = (MethodDeclaration) it.next();
			List<ASTNode> listOfSimpleNames = resource.getTypedNodeList(md, ASTNode.SIMPLE_NAME);
			for (Iterator<ASTNode> it1 = listOfVDF.iterator(); it1.hasNext();)
			{
				FieldDeclaration fd = (FieldDeclaration) it1.next();
				boolean found = false;
				// A declaration such as int a, b; is one FieldDeclaration, so it counts as used
				// and is dropped as soon as any one fragment is referenced.
				for(Iterator<?> it2 = fd.fragments().iterator(); !found && it2.hasNext();)
				{
					VariableDeclarationFragment vdf = (VariableDeclarationFragment)it2.next();
					IVariableBinding vb = vdf.resolveBinding();
					// A fragment whose binding cannot be resolved never matches, so a declaration
					// with no resolvable fragment stays in the list and is reported.
					if (vb != null)
					{
						for (Iterator<ASTNode> it3 = listOfSimpleNames.iterator(); !found && it3.hasNext();)
						{
							SimpleName sn = (SimpleName) it3.next();
							IBinding b = sn.resolveBinding();
							// Bindings rather than identifiers are compared, so a local variable
							// or parameter with the field's name does not count as a use.
							if (b != null && vb.equals(b))
							{
								found = true;
							}
						}
					}
				}
				if (found)
				{
					// we found one so don't report it
					it1.remove();
				}
			}
		}

		if (!listOfVDF.isEmpty())
		{
			// the remaining fields are not used in any method
			resource.generateResultsForASTNodes(this, historyId, listOfVDF);
		}
	}
}
