/* Stand-in for com.ibm.common.components.staticanalysis (the static-analysis results model), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.common.components.staticanalysis.internal.core.results.importers;

import com.ibm.common.components.staticanalysis.core.results.rules.ISACodeRuleLineHitInfo;

/**
 * One finding of a code-review result being built.
 */
public class SAImportCodeRuleLineHitInfo implements ISACodeRuleLineHitInfo
{
	private final String name;
	private int line;
	private int startSymbol;
	private int endSymbol;
	private int astNodeType;
	private boolean visible = true;

	public SAImportCodeRuleLineHitInfo(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public int getLine()
	{
		return line;
	}

	public void setLine(int value)
	{
		line = value;
	}

	public int getStartSymbol()
	{
		return startSymbol;
	}

	public void setStartSymbol(int value)
	{
		startSymbol = value;
	}

	public int getEndSymbol()
	{
		return endSymbol;
	}

	public void setEndSymbol(int value)
	{
		endSymbol = value;
	}

	public int getASTNodeType()
	{
		return astNodeType;
	}

	public void setASTNodeType(int value)
	{
		astNodeType = value;
	}

	public boolean isVisible()
	{
		return visible;
	}

	public void setVisible(boolean value)
	{
		visible = value;
	}
}
