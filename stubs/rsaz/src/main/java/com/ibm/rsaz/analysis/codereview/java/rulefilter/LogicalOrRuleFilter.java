/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.codereview.java.rulefilter;

import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;

import org.eclipse.jdt.core.dom.ASTNode;

/**
 * Matches a node that either filter passes, each judged with its own inclusive flag.
 */
public class LogicalOrRuleFilter extends AbstractRuleFilter
{
	private final IRuleFilter first, second;

	public LogicalOrRuleFilter(IRuleFilter first, IRuleFilter second)
	{
		super(true);
		this.first = first;
		this.second = second;
	}

	@Override
	public boolean satisfies(ASTNode node)
	{
		return passes(first, node) || passes(second, node);
	}
}
