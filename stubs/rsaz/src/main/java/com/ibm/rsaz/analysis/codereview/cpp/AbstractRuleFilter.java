/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.codereview.cpp;

import org.eclipse.cdt.core.dom.ast.IASTNode;

/**
 * A test on AST nodes, applied by ASTHelper.satisfy: an inclusive filter keeps the nodes that satisfy it, an
 * exclusive one those that do not.
 */
public abstract class AbstractRuleFilter
{
	private final boolean inclusive;

	public AbstractRuleFilter(boolean inclusive)
	{
		this.inclusive = inclusive;
	}

	/**
	 * @return whether the node matches the filter
	 */
	public abstract boolean satisfies(IASTNode node);

	public boolean isInclusive()
	{
		return inclusive;
	}
}
