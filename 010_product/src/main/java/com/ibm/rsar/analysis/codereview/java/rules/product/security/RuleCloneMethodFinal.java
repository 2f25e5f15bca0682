/*
 * Reports clone methods in types that implement java.lang.Cloneable. Types in the compilation unit
 * are first narrowed by TDFILTERS; for each remaining type its method declarations are narrowed by
 * MIFILTERS, which keep methods named clone with no parameters and a java.lang.Object return type
 * and also apply a modifier test. Every method still left is reported by its name node. Both
 * filter arrays are static and shared by all instances of the rule.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.security;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ImplementedInterfaceRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.MethodNameRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ParameterCountRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ReturnTypeRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * The rule Final Clone Checking detects a sensitive class which has failed to
 * defined its 'clone' method as 'final'
 */
public class RuleCloneMethodFinal extends AbstractCodeReviewRule {

	// Interface
	private static final String INTERFACE = "java.lang.Cloneable"; //$NON-NLS-1$

	// Method
	private static final String IDENTIFIER = "clone"; //$NON-NLS-1$
	/**
	 * Compared by ReturnTypeRuleFilter as a qualified name, so the covariant form of clone
	 * declared with a narrower return type is a different case from this one.
	 */
	private static final String RETURN_TYPE = "java.lang.Object"; //$NON-NLS-1$

	/**
	 * The modifier test and the Cloneable test must both be passed for a type to be kept.
	 */
	private static IRuleFilter[] TDFILTERS = new IRuleFilter[] {
			new ModifierRuleFilter(6, false),
			new ImplementedInterfaceRuleFilter(INTERFACE, true) };

	private static IRuleFilter[] MIFILTERS = new IRuleFilter[] {
			new MethodNameRuleFilter(IDENTIFIER, true),
			new ModifierRuleFilter(12, false),
			new ParameterCountRuleFilter(0, true),
			new ReturnTypeRuleFilter(RETURN_TYPE, true) };

	public RuleCloneMethodFinal() {

	}

	@Override
	public void analyze(AnalysisHistory historyInstance,
			CodeReviewResource codeReviewResource) {
		String historyId = historyInstance.getHistoryId();

		// get all declared types of the compilation unit
		List<ASTNode> list = codeReviewResource.getTypedNodeList(
				codeReviewResource.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);

		// Filter for TypeDeclaration
		ASTHelper.satisfy(list, TDFILTERS);

		// The result of ASTHelper.satisfy is not used; the list itself is what is iterated, so
		// only types that passed TDFILTERS are seen here.
		Iterator<ASTNode> it = list.iterator();
		while (it.hasNext()) {
			TypeDeclaration td = (TypeDeclaration) it.next();

			// inspect method in the declared class
			List<ASTNode> mdList = codeReviewResource.getTypedNodeList(td,
					ASTNode.METHOD_DECLARATION);

			// Filter for MethodDeclaration
			ASTHelper.satisfy(mdList, MIFILTERS);

			// Same pattern as above: mdList has already been narrowed by MIFILTERS, so no further
			// name or signature check is made here.
			Iterator<ASTNode> it1 = mdList.iterator();
			while (it1.hasNext()) {
				MethodDeclaration md = (MethodDeclaration) it1.next();
				// The name node is passed instead of the whole declaration so the reported
				// location is the method identifier.
				codeReviewResource.generateResultsForASTNode(this, historyId,
						md.getName());
			}
		}
	}
}
