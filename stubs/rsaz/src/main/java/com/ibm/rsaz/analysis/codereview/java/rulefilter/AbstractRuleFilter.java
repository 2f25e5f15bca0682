/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.codereview.java.rulefilter;

import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;

/**
 * The state the rule filters share: the inclusive flag, fixed at construction, and the last outcome.
 */
abstract class AbstractRuleFilter implements IRuleFilter
{
	private final boolean inclusive;
	private volatile boolean success = true;

	AbstractRuleFilter(boolean inclusive)
	{
		this.inclusive = inclusive;
	}

	@Override
	public boolean isInclusive()
	{
		return inclusive;
	}

	@Override
	public boolean isSuccessful()
	{
		return success;
	}

	@Override
	public void setSuccess(boolean value)
	{
		success = value;
	}

	/**
	 * With no binding a node cannot match: an inclusive filter then fails it and an exclusive one passes it.
	 *
	 * @return false, the answer of satisfies
	 */
	boolean handleNullBinding()
	{
		setSuccess(!inclusive);
		return false;
	}

	/**
	 * @return whether the filter passes the node, as ASTHelper.satisfy decides it
	 */
	static boolean passes(IRuleFilter filter, ASTNode node)
	{
		return filter.satisfies(node) == filter.isInclusive();
	}

	static List<String> list(String... names)
	{
		return Arrays.asList(names);
	}
}
