/*
 * Finds if statements whose condition calls contains or indexOf on a java.util.List receiver and
 * that also call add on a receiver written the same way anywhere inside the statement. analyze
 * collects candidate calls from each condition, keeps those named contains or indexOf, and checks
 * the receiver's type. checkBody then scans the add calls under the whole if statement, and
 * isTheSame compares the two receivers by structure. Each matching add call produces one result on
 * the if statement, so a single statement can be reported more than once.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.collections;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.MethodNameRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.Expression;
import org.eclipse.jdt.core.dom.ITypeBinding;
import org.eclipse.jdt.core.dom.IfStatement;
import org.eclipse.jdt.core.dom.MethodInvocation;
import org.eclipse.jdt.core.dom.SimpleName;

/**
 * flags if statements that check a list with <code>contains</code> or
 * <code>indexOf</code> and then <code>add</code> to the same list, where a
 * <code>java.util.Set</code> could be used instead.
 * 
 *
 */
public class RuleUseSetInsteadOfList extends AbstractCodeReviewRule {

	/**
	 * The filter built from this array accepts a call named either contains or indexOf.
	 */
	private static final String[] CONTAINS_AND_INDEXOF = { "contains", "indexOf" }; //$NON-NLS-1$ //$NON-NLS-2$
	private static final String ADD = "add"; //$NON-NLS-1$
	private static final String LIST_CLASS = "java.util.List";
	private static final IRuleFilter CONTAINS_OR_INDEXOF_METHOD_FILTER = new MethodNameRuleFilter(
			CONTAINS_AND_INDEXOF, true);
	private static final IRuleFilter ADD_METHOD_FILTER = new MethodNameRuleFilter(
			ADD, true);

	@SuppressWarnings("unchecked")
	public void analyze(AnalysisHistory history, CodeReviewResource resource) {
		CompilationUnit compUnit = resource.getResourceCompUnit();
		List<ASTNode> list = resource.getTypedNodeList(
				compUnit, ASTNode.IF_STATEMENT);
		Iterator<ASTNode> it = list.iterator();
		while (it.hasNext()) {
			IfStatement ifStatement = (IfStatement) it.next();
			Expression expression = ifStatement.getExpression();
			// For if (list.contains(x)) the condition itself is the call and becomes the only
			// candidate. For if (!list.contains(x)) or a compound condition, the calls nested in
			// the expression are collected instead.
			List<ASTNode> listOfMethodInvocations = null;
			if (expression.getNodeType() == ASTNode.METHOD_INVOCATION) {
				listOfMethodInvocations = new ArrayList<ASTNode>(1);
				listOfMethodInvocations.add(expression);
			} else {
				listOfMethodInvocations = resource.getTypedNodeList(expression,
						ASTNode.METHOD_INVOCATION);
			}
			// Filters the candidates in place, so only contains and indexOf calls reach the loop
			// below.
			ASTHelper.satisfy(listOfMethodInvocations,
					CONTAINS_OR_INDEXOF_METHOD_FILTER);
			Iterator<ASTNode> methodInvocationIterator = listOfMethodInvocations
					.iterator();
			while (methodInvocationIterator.hasNext()) {
				MethodInvocation methodInvocation = (MethodInvocation) methodInvocationIterator
						.next();
				Expression exp = methodInvocation.getExpression();
				// A call with no receiver, such as an unqualified contains(x), has no receiver
				// type to test and is skipped.
				if (exp != null) {
					ITypeBinding tb = exp.resolveTypeBinding();
					if (ASTHelper.instanceOf(tb, LIST_CLASS)) {
						// The search covers the whole if statement and not just its branches, so
						// add calls in the condition count too.
						List<ASTNode> listOfBodyMethodInvocations = resource.getTypedNodeList(
								ifStatement, ASTNode.METHOD_INVOCATION);
						ASTHelper.satisfy(listOfBodyMethodInvocations,
								ADD_METHOD_FILTER);
						checkBody(resource, listOfBodyMethodInvocations,
								ifStatement, exp, history);
					}
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	private void checkBody(CodeReviewResource resource,
			List<ASTNode> listOfMethodInvocations, IfStatement ifStatement,
			Expression exp, AnalysisHistory history) {
		// The receiver passed in is never null, because analyze skips calls with a null receiver.
		Iterator<ASTNode> methodInvocationIterator = listOfMethodInvocations
				.iterator();
		while (methodInvocationIterator.hasNext()) {
			MethodInvocation methodInvocation = (MethodInvocation) methodInvocationIterator
					.next();
			Expression innerExp = methodInvocation.getExpression();
			if (isTheSame(exp, innerExp)) {
				resource.generateResultsForASTNode(this, history.getHistoryId(),
						ifStatement);
			}
		}
	}

	/**
	 * Compares receivers by shape rather than by binding. Simple names match on identical text.
	 * Method calls match when their names agree and their own receivers match recursively. For
	 * example, getItems().contains(x) and getItems().add(x) both have the receiver getItems(),
	 * whose own receivers are both null and so match. Field accesses such as this.items, qualified
	 * names and all other node types give false.
	 */
	private boolean isTheSame(Expression firstExpression,
			Expression secondExpression) {
		boolean retVal = false;
		if (firstExpression != null && secondExpression != null) {
			int expType = firstExpression.getNodeType();
			int innerExpType = secondExpression.getNodeType();
			// Check on the same expressions i.e. expression.method called and expression.method
			if (expType == innerExpType) {
				if (expType == ASTNode.SIMPLE_NAME) {
					SimpleName simpleName1 = (SimpleName) firstExpression;
					SimpleName simpleName2 = (SimpleName) secondExpression;
					if (simpleName1.getFullyQualifiedName().equals(
							simpleName2.getFullyQualifiedName())) {
						retVal = true;
					}
				} else if (expType == ASTNode.METHOD_INVOCATION) {
					MethodInvocation methodInvocation = (MethodInvocation) firstExpression;
					MethodInvocation methodInvocation2 = (MethodInvocation) secondExpression;
					Expression exp1 = methodInvocation.getExpression();
					Expression exp2 = methodInvocation2.getExpression();
					if (methodInvocation.getName().getFullyQualifiedName()
							.equals(
									methodInvocation2.getName()
											.getFullyQualifiedName())
							&& isTheSame(exp1, exp2)) {
						retVal = true;
					}
				}
			}
		} else if (firstExpression == null && secondExpression == null) {
			// Two absent receivers count as the same, which ends the recursion for unqualified
			// calls like getItems() with a match.
			retVal = true;
		}
		return retVal;
	}
}
