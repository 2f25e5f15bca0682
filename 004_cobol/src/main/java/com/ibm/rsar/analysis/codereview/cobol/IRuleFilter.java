package com.ibm.rsar.analysis.codereview.cobol;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;

/**
 * A filter of the nodes a rule reports.
 */
public interface IRuleFilter {

	/**
	 * @return whether the node satisfies the filter
	 */
	public boolean satisfies(ASTNode node);

	/**
	 * @return whether the nodes satisfying the filter are the ones kept
	 */
	public boolean isInclusive();

	/**
	 * @return whether the filter passed
	 */
	public boolean isSuccessful();

	/**
	 * Stores the outcome that isSuccessful reports afterwards.
	 */
	public void setSuccess(boolean b);
}
