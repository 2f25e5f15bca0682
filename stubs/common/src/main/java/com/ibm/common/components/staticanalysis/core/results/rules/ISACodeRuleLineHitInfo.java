/* Stand-in for com.ibm.common.components.staticanalysis (the static-analysis results model), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.common.components.staticanalysis.core.results.rules;

/**
 * One finding of a code-review result: its line, its symbol range and the type of the parse-tree node found.
 */
public interface ISACodeRuleLineHitInfo
{
	int getLine();

	int getStartSymbol();

	int getEndSymbol();

	int getASTNodeType();

	boolean isVisible();
}
