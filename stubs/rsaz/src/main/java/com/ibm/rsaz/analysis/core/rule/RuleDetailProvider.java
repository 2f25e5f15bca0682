/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.rule;

/**
 * The details of a rule that a detail provider shows: the file (a path in the rule's plug-in) that describes
 * the rule's settings.
 */
public class RuleDetailProvider
{
	private final String detailContentFile;

	public RuleDetailProvider(String detailContentFile)
	{
		this.detailContentFile = detailContentFile;
	}

	/**
	 * @return the path of the file that describes the rule's settings
	 */
	public String getDetailContentFile()
	{
		return detailContentFile;
	}
}
