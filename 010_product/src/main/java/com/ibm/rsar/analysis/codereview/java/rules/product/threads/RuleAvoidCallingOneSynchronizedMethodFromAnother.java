/*
 * Reports method invocations made inside the bodies of methods accepted by the modifier filter,
 * when the invocation also passes that same filter. The compilation unit's method declarations are
 * narrowed first. Each remaining body is then scanned for invocations, which are narrowed by the
 * filter and reported together.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.threads;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.Block;
import org.eclipse.jdt.core.dom.MethodDeclaration;

public class RuleAvoidCallingOneSynchronizedMethodFromAnother extends AbstractCodeReviewRule {

	private static IRuleFilter[] filter = {new ModifierRuleFilter(18,true)};
	
	public void analyze(AnalysisHistory history, CodeReviewResource resource) {
        String historyId = history.getHistoryId();

    	List<ASTNode> list = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.METHOD_DECLARATION);
    	ASTHelper.satisfy(list,filter);
    	Iterator<ASTNode> it = list.iterator();
    	while(it.hasNext()) {
    		MethodDeclaration md = (MethodDeclaration)it.next();
    		Block b = md.getBody();
    		// Methods without a body, such as abstract ones, are skipped rather than scanned.
    		if (b != null) {
    	    	List<ASTNode> list1 = resource.getTypedNodeList(b,ASTNode.METHOD_INVOCATION);
    	    	ASTHelper.satisfy(list1,filter);
    	    	resource.generateResultsForASTNodes(this, historyId, list1);
    		}
    	}    	
	}
}
