package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ITypeBinding;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * This rule detects types that directly implement an interface which is
 * already implemented through another of their interfaces.
 */
public class RuleAvoidReImplementingAnInterface extends AbstractCodeReviewRule {
	public void analyze(AnalysisHistory history, CodeReviewResource resource) {
		
		// get history id
		String historyId = history.getHistoryId();
		
		// get all type declarations of resource
		List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);
		Iterator<ASTNode> it = list.iterator();
		
		// loop
		while (it.hasNext()) {
			// next 
			TypeDeclaration td = (TypeDeclaration)it.next();
			
			// check for re-implementation
			ITypeBinding tb = td.resolveBinding();
			// The binding is null when it cannot be resolved, for example when the classpath is
			// incomplete. Such types are skipped instead of reported.
			if (tb != null) {
				// loop through interfaces to check
				ITypeBinding[] interfaces = tb.getInterfaces();
				int numInterfaces = interfaces.length;
				// Each unordered pair of direct interfaces is checked in both directions. The type
				// name is reported once for every redundant pair, so it can be reported more than
				// once.
				if(numInterfaces > 1) {
					for (int i = 0; i < interfaces.length; i++) {
						for (int j = i + 1; j < interfaces.length; j++) {
							if (isReImplementingAnInterface(interfaces[i], interfaces[j]) || isReImplementingAnInterface(interfaces[j], interfaces[i])) {
								resource.generateResultsForASTNode(this, historyId, td.getName());
							}
						}
					}
				}
			}				
		}	
	}
	
	
	/*
	 * This method checks if any interface is re-implementing another inferface 
	 */

	private boolean isReImplementingAnInterface(ITypeBinding tb1, ITypeBinding tb2){
		
		// The check uses the full interface list of tb2, as built by the helper, and is true when
		// tb1 is found anywhere in it. Matching relies on the equals() of the bindings.
		List<ITypeBinding> interfaces = ASTHelper.getInterfaceList(tb2);
		
		if(interfaces.contains(tb1))
			return true;
		else
			return false;
		
	}


}
