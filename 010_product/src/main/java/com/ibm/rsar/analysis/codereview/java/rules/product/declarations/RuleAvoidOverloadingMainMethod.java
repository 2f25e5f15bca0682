package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.MethodNameRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.MethodDeclaration;

/**
 * This rule detects when main method is overloaded.
 */
public class RuleAvoidOverloadingMainMethod extends AbstractCodeReviewRule {
	
	//Constants Used
	private static final String METHOD_NAME = "main"; //$NON-NLS-1$

	//Rule filters
	private static final IRuleFilter MIFILTERS[] = {
		new MethodNameRuleFilter(METHOD_NAME, true)
	};

	public void analyze(AnalysisHistory history, CodeReviewResource resource) {

		//Get History Id
		String historyId = history.getHistoryId();
		
		//Get the CompilationUnit for the resource
		CompilationUnit cu = resource.getResourceCompUnit();
		
		// get the list of all method declarations in the resource
		List<ASTNode> list_method = resource.getTypedNodeList(cu, ASTNode.METHOD_DECLARATION);
		
		// trim root list to those which match the configured method filters
		ASTHelper.satisfy(list_method, MIFILTERS);
		
		// avoid generating results if there is only one
		if (list_method.size() <= 1) {
			// A single method named main is not an overload, so results are reported only when two
			// or more exist.
			return;
		}
		
		// loop
		Iterator<ASTNode> it3 = list_method.iterator();
		// Every main method in the compilation unit is reported, including the ordinary entry
		// point, and main methods in different nested types are counted together.
		while (it3.hasNext()) {

			// get the method
			MethodDeclaration md = (MethodDeclaration)it3.next();
			
			// generate the results
			resource.generateResultsForASTNode(this, historyId, md.getName());
					
		}		
	}
}
