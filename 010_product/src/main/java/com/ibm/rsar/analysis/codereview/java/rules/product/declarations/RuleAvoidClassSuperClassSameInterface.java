/*
 * Flags each class that directly implements an interface also directly implemented by one of its
 * superclasses. analyze climbs the superclass chain of every resolved type declaration, asks
 * hasCommonInterface at each level, and reports on the type's name at the first match.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ITypeBinding;
import org.eclipse.jdt.core.dom.TypeDeclaration;

public class RuleAvoidClassSuperClassSameInterface extends AbstractAnalysisRule
{
	
	public void analyze(AnalysisHistory history)
	{
		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyId, "codereview.java.resource");
		List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);
		for(Iterator<ASTNode> it = list.iterator();it.hasNext();)
		{
			TypeDeclaration td = (TypeDeclaration)it.next();
			ITypeBinding tb=td.resolveBinding();
			// Types whose binding cannot be resolved are skipped rather than reported.
			if(tb!=null)
			{
				ITypeBinding[] interfaces=tb.getInterfaces();
				if (interfaces.length>0)
				{
					ITypeBinding sc=tb.getSuperclass();
					boolean found=false;
					// Ends at the first matching superclass or when getSuperclass returns null;
					// for C extends B extends A, with A and C both implementing Runnable, the
					// match comes on the second pass.
					while(sc!=null && !found)
					{
						ITypeBinding[] scInterfaces=sc.getInterfaces();
						found=hasCommonInterface(interfaces, scInterfaces);
						sc=sc.getSuperclass();
					}
					if(found)
					{
						resource.generateResultsForASTNode(this, historyId, td.getName());
					}
				}
			}
		}
	}


	private boolean hasCommonInterface(ITypeBinding[] interfaces,ITypeBinding[] scInterfaces)
	{
		boolean retVal=false;
		if(interfaces.length>0 && scInterfaces.length>0)
		{
			for (int i = 0; i < interfaces.length && !retVal; i++)
			{
				ITypeBinding tb1 = interfaces[i];
				for (int j = 0; j < scInterfaces.length && !retVal; j++)
				{
					// Bindings are compared by identity, and the !retVal loop guards stop at the
					// first match so a later mismatch cannot overwrite the true with false.
					retVal = tb1==scInterfaces[j];
				}
			}
		}
		return retVal;
	}

	
}
