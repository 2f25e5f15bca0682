/*
 * Reports a class whose number of constructors exceeds the COUNT parameter, and attaches the
 * result to the class name. Every type declaration in the compilation unit is examined, including
 * nested ones. Before counting, each type's method declarations are narrowed to the constructors
 * the filter accepts for that type.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.complexity;

import com.ibm.icu.text.NumberFormat;
import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ConstructorRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.logging.Log;

import java.text.ParseException;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * detects the existence of too many constructors in a class.
 * <code>COUNT</code> is an Integer parameter.
 * 
 * 
 */
public class RuleAvoidTooManyConstructors extends AbstractCodeReviewRule {

	private static final String COUNT = "COUNT"; //$NON-NLS-1$

	/**
	 * Analyze the code
	 * 
	 */
	@SuppressWarnings("unchecked")
	public void analyze(AnalysisHistory history, CodeReviewResource resource) {
		String historyId = history.getHistoryId();
		// Fallback for when COUNT cannot be parsed. Unlike the other threshold rules, a parse
		// error is logged and the check still runs with a limit of 3.
		int numConstructors = 3;
		try {
			numConstructors = NumberFormat.getNumberInstance().parse(
					getParameter(COUNT).getValue()).intValue();
		} catch (ParseException e) {
			Log.severe("", e); //$NON-NLS-1$
		}
		List<ASTNode> tdList = resource.getTypedNodeList(resource
				.getResourceCompUnit(), ASTNode.TYPE_DECLARATION);

		Iterator<ASTNode> it = tdList.iterator();
		while(it.hasNext()){
			TypeDeclaration td = (TypeDeclaration) it.next();
			List<ASTNode> mdList = resource.getTypedNodeList(td,ASTNode.METHOD_DECLARATION);
			// The filter is built from td and narrows the list in place to the constructors it
			// accepts for this type.
			ASTHelper.satisfy(mdList, new ConstructorRuleFilter(td, true));
			
			// The comparison is strict: with COUNT 3, a class with four constructors is reported
			// once and a class with three is not.
			if (mdList.size() > numConstructors) {
				// move up to type declaration
				MethodDeclaration md = (MethodDeclaration) mdList.get(0);
				// Walks up from the first constructor to its nearest enclosing type declaration
				// and reports that type's name.
				ASTNode parent = md.getParent();
				while (parent.getNodeType() != ASTNode.TYPE_DECLARATION) {
					parent = parent.getParent();
				}
				resource.generateResultsForASTNode(this, historyId, ((TypeDeclaration)parent).getName());
			}
		}
	}
}
