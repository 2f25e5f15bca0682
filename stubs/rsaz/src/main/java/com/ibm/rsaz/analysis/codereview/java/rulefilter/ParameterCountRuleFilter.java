/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.codereview.java.rulefilter;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.MethodInvocation;

/**
 * Matches a method declaration with exactly that many parameters (or an invocation with that many arguments).
 */
public class ParameterCountRuleFilter extends AbstractRuleFilter
{
	private final int count;

	public ParameterCountRuleFilter(int count, boolean inclusive)
	{
		super(inclusive);
		this.count = count;
	}

	@Override
	public boolean satisfies(ASTNode node)
	{
		if (node instanceof MethodDeclaration)
			return ((MethodDeclaration) node).parameters().size() == count;
		if (node instanceof MethodInvocation)
			return ((MethodInvocation) node).arguments().size() == count;
		return false;
	}
}
