/*
 * For each method declaration in the compilation unit, counts the logical-not prefix operators
 * inside it and reports the method name when the count exceeds the NEG_COUNT parameter. The
 * resource is read from the analysis provider under the history id, and the threshold is parsed
 * before any method is examined.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.complexity;

import com.ibm.icu.text.NumberFormat;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.text.ParseException;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.PrefixExpression;

/**
 * checks for too many not (<code>!</code>) operators in a method. <code>NEG_COUNT</code> 
 * is an Integer parameter.
 * 
 *
 */
public class RuleAvoidNegationOperator extends AbstractAnalysisRule {

	private static final String NEG_COUNT = "NEG_COUNT"; //$NON-NLS-1$

	@SuppressWarnings("unchecked")
	public void analyze(AnalysisHistory history) {
		String historyId = history.getHistoryId();
		CodeReviewResource resource = (CodeReviewResource)getProvider().getProperty(historyId,
		"codereview.java.resource"); //$NON-NLS-1$

		try {
			// Parsed with the default locale's number format, and a fractional value is truncated.
			// On a parse error the rule logs and reports nothing.
			int numLimit = NumberFormat.getNumberInstance().parse(
					getParameter(NEG_COUNT).getValue()).intValue();
			List<ASTNode> mdList = resource.getTypedNodeList(resource.getResourceCompUnit(), ASTNode.METHOD_DECLARATION);
			Iterator<ASTNode> it = mdList.iterator();
			while (it.hasNext()) {
				MethodDeclaration md = (MethodDeclaration)it.next();
				List<ASTNode> expList = resource.getTypedNodeList(md, ASTNode.PREFIX_EXPRESSION);
				int count = 0;
				Iterator<ASTNode> expIterator = expList.iterator();
				while (expIterator.hasNext()) {
					PrefixExpression exp = (PrefixExpression)expIterator.next();
					// Only ! is counted. Other prefix operators such as -, ++ and ~ are collected
					// but ignored.
					if (PrefixExpression.Operator.NOT.equals(exp.getOperator())) {
						count++;
					}
				}
				// The comparison is strict: with a limit of 2, a method with three ! operators is
				// reported and one with two is not.
				if (count > numLimit) {
					resource.generateResultsForASTNode(this, historyId, md.getName());
				}
			}
		} catch (ParseException e) {
			Log.severe("", e); //$NON-NLS-1$
		}
	}
}
