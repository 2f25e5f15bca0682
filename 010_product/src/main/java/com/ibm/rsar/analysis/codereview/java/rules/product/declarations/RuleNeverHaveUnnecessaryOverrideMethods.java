package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsar.analysis.codereview.java.rules.product.declarations.util.ArrayCompareUtil;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.IMethodBinding;
import org.eclipse.jdt.core.dom.ITypeBinding;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.SuperMethodInvocation;

/**
 * 
 * Flag un-necessary override methods
 *
 */
public class RuleNeverHaveUnnecessaryOverrideMethods extends AbstractAnalysisRule {

	public void analyze(AnalysisHistory history) {

		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource)getProvider().getProperty(historyId,
                "codereview.java.resource");

        List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(),
                ASTNode.SUPER_METHOD_INVOCATION);
        for (Iterator<ASTNode> it = list.iterator();it.hasNext();) {
        	SuperMethodInvocation smi = (SuperMethodInvocation)it.next();
 
        	// check if the super method invocation is in a method declaration and is the only statement
        	ASTNode parentNode = smi.getParent().getParent().getParent();

        	if (parentNode.getNodeType() == ASTNode.METHOD_DECLARATION) {
        		MethodDeclaration md = (MethodDeclaration)parentNode;
        		SimpleName name = md.getName();
        		
        		// make sure method body only contains this statement...
        		if (md.getBody().statements().size() == 1) {
        			
        			// compare method names, parameters and types
		        	IMethodBinding smiBind = smi.resolveMethodBinding();
		            IMethodBinding mdBind = md.resolveBinding();

		            // shouldn't ever be null... but just in case
		            if (smiBind != null && mdBind != null) {

		                ITypeBinding[] superMethodParameters = smiBind.getParameterTypes();
		                ITypeBinding[] localMethodParameters = mdBind.getParameterTypes();

		                // same name and same parameters and types
		                if (ArrayCompareUtil.isMatchedPairOfArrays(superMethodParameters, localMethodParameters) &&
		                		name.getIdentifier().equals(smi.getName().getIdentifier())) {

		                    // method only delegates to the super implementation
		                    resource.generateResultsForASTNode(this, historyId, name);
		                    
		                }

		            }
        		}
	        }
        }
		
	}
	
}
