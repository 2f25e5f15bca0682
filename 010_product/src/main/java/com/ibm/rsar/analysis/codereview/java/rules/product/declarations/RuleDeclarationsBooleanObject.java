/*
 * Reports each object creation whose constructor belongs to a class named Boolean, such as new
 * Boolean(true). analyze fetches every ClassInstanceCreation in the unit and compares the resolved
 * constructor's name with BOOLEAN.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ClassInstanceCreation;
import org.eclipse.jdt.core.dom.IMethodBinding;
import org.eclipse.jdt.core.dom.ITypeBinding;

public class RuleDeclarationsBooleanObject extends AbstractAnalysisRule {

	private static final String BOOLEAN = "Boolean"; //$NON-NLS-1$
	
	public void analyze(AnalysisHistory history){
		String historyID = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyID, "codereview.java.resource"); //$NON-NLS-1$
		
		List<ASTNode> cicList = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.CLASS_INSTANCE_CREATION);
		Iterator<ASTNode> it = cicList.iterator();
		
		while(it.hasNext()){
			ClassInstanceCreation cic = (ClassInstanceCreation) it.next();
			// A creation whose constructor cannot be resolved gives a null binding and is skipped.
			IMethodBinding binding = cic.resolveConstructorBinding();
			if(binding!=null){
				ITypeBinding declaringClass = binding.getDeclaringClass();
				if(declaringClass != null){
					// A constructor binding's name is the simple name of its declaring class. The
					// match is therefore on the simple name alone and ignores the package.
					String name = binding.getName();
					if(BOOLEAN.equals(name)){
						resource.generateResultsForASTNode(this, historyID, cic);
					}
				}
			}
		}
		
		
	}
}
