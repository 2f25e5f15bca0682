/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.element;

/**
 * A saved choice of analysis elements and parameter values.
 */
public interface IAnalysisConfiguration
{
	boolean isSelected(String key);

	boolean isSelected(AbstractAnalysisElement element);

	String getAttribute(String key, String defaultValue);
}
