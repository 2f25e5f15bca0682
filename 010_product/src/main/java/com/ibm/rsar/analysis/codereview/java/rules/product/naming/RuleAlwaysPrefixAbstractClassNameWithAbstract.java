/*
 * Reports type declarations whose names do not begin with the text Abstract. analyze gets the
 * CodeReviewResource for the history id and lists every type declaration in the compilation unit.
 * It narrows that list with a modifier filter (code 11, true) and checks the start of each
 * remaining name, reporting on the name node.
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

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.TypeDeclaration;

public class RuleAlwaysPrefixAbstractClassNameWithAbstract extends AbstractAnalysisRule {
	private static final IRuleFilter TDFILTER = new ModifierRuleFilter(11, true);
	private static final String ABSTRACT = "Abstract";
	
	public void analyze(AnalysisHistory history) {
		
		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource)getProvider().getProperty(historyId, "codereview.java.resource");
		
		List listOfTypeDeclaration = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);
		
		// The filter acts on the list itself before iteration, so only the declarations it keeps
		// are checked.
		ASTHelper.satisfy(listOfTypeDeclaration, TDFILTER);
		
		Iterator it = listOfTypeDeclaration.iterator();
		while (it.hasNext()) {
			TypeDeclaration td = (TypeDeclaration)it.next();
			SimpleName tdName = td.getName();
			// startsWith is case sensitive, so AbstractShape passes while abstractShape and
			// BaseShape are reported. A name that is exactly Abstract also passes.
			if (!tdName.getIdentifier().startsWith(ABSTRACT)){
				resource.generateResultsForASTNode(this, historyId, tdName);
			}
		}
		
	}

}
