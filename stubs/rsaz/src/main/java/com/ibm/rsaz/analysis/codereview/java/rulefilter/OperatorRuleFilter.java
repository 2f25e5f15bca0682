/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.codereview.java.rulefilter;

import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.Assignment;
import org.eclipse.jdt.core.dom.InfixExpression;
import org.eclipse.jdt.core.dom.PostfixExpression;
import org.eclipse.jdt.core.dom.PrefixExpression;

/**
 * Matches a prefix, postfix, infix or assignment expression whose operator (as toString gives it, e.g. "++") is
 * one of the operators.
 */
public class OperatorRuleFilter extends AbstractRuleFilter
{
	private final List<String> operators;

	public OperatorRuleFilter(String[] operators, boolean inclusive)
	{
		super(inclusive);
		this.operators = list(operators);
	}

	@Override
	public boolean satisfies(ASTNode node)
	{
		Object operator;
		if (node instanceof PrefixExpression)
			operator = ((PrefixExpression) node).getOperator();
		else if (node instanceof PostfixExpression)
			operator = ((PostfixExpression) node).getOperator();
		else if (node instanceof InfixExpression)
			operator = ((InfixExpression) node).getOperator();
		else if (node instanceof Assignment)
			operator = ((Assignment) node).getOperator();
		else
			return false;
		return operators.contains(operator.toString());
	}
}
