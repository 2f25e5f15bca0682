/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.codereview.cpp.ast;

import com.ibm.rsaz.analysis.codereview.cpp.AbstractRuleFilter;

import java.util.Iterator;
import java.util.List;

import org.eclipse.cdt.core.dom.ast.IASTNode;

/**
 * Helpers over lists of CDT AST nodes.
 */
public final class ASTHelper
{
	private ASTHelper()
	{
	}

	/**
	 * Narrows the list in place to the nodes that pass the filter (see AbstractRuleFilter).
	 */
	public static void satisfy(List<IASTNode> nodes, AbstractRuleFilter filter)
	{
		for (Iterator<IASTNode> it = nodes.iterator(); it.hasNext();)
			if (filter.satisfies(it.next()) != filter.isInclusive())
				it.remove();
	}
}
