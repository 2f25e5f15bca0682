package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ConstructorRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.MethodNameRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.SimpleName;

/**
 * This rule scans for unused private methods
 */
public class RuleAvoidUnusedPrivateMethods extends AbstractAnalysisRule {
	
	/**
	 * The methods are limited to those with modifier code 16 and to methods that are not
	 * constructors.
	 */
	private static final IRuleFilter[] MDFILTER = 
		{new ModifierRuleFilter(16, true),
						  new ConstructorRuleFilter(false)};

	public RuleAvoidUnusedPrivateMethods() {
	}
	
	/**
	 * Execute the rule.
	 */
	public void analyze(AnalysisHistory history) {			
		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyId, "codereview.java.resource"); //$NON-NLS-1$
		CompilationUnit cu = resource.getResourceCompUnit();
		
		// get all method declarations in the resource
		List<ASTNode> listOfMd = resource.getTypedNodeList(cu, ASTNode.METHOD_DECLARATION);
		
		// filter to just the private methods, no constructors
		ASTHelper.satisfy(listOfMd, MDFILTER);

		// for each method declaration found above, scan for the declaration name as a method invocation....
		Iterator<ASTNode> it = listOfMd.iterator();
		while (it.hasNext()) {
			MethodDeclaration md = (MethodDeclaration) it.next();
			
			// get all method invocations within the resource
			List<ASTNode> listOfMi = resource.getTypedNodeList(cu, ASTNode.METHOD_INVOCATION);
			
			// keep only the invocations with the same name as the declaration
			SimpleName sn = md.getName();
			// The match is on the name only. A call to any method with the same name, or to an
			// overload, in any type of the file counts as a use. Method references and calls made
			// from other files are not seen, so those uses are missed.
			ASTHelper.satisfy(listOfMi, new MethodNameRuleFilter(sn.getIdentifier(), true));
			
			// generate the results if our list of Method Invocations returns empty
			if (listOfMi.isEmpty()) {
				resource.generateResultsForASTNode(this, historyId, sn);
			}	
		}
	}
}
