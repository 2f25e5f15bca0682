/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.element;

/**
 * What every node of the analysis tree and every result has: an id, a label and an element type.
 */
public abstract class AbstractLightWeightAnalysisElement
{
	public abstract String getId();

	public abstract String getLabel();

	/**
	 * @return 1 provider, 2 category, 3 rule, 4 result (0 for the root manager)
	 */
	public abstract int getElementType();
}
