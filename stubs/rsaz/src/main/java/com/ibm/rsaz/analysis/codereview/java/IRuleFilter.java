/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.codereview.java;

import org.eclipse.jdt.core.dom.ASTNode;

/**
 * A test on AST nodes. ASTHelper.satisfy keeps a node when satisfies(node) == isInclusive() for every filter.
 */
public interface IRuleFilter
{
	boolean satisfies(ASTNode node);

	/**
	 * @return true to keep the nodes that satisfy the filter, false to keep those that do not
	 */
	boolean isInclusive();

	/**
	 * @return the outcome of the last test; with a missing binding, true only for an exclusive filter
	 */
	boolean isSuccessful();

	void setSuccess(boolean success);
}
