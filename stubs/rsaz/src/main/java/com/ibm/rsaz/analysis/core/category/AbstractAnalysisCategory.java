/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.category;

import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;

/**
 * A category (element type 2): owns rules and other categories; its owner is a provider or a category.
 */
public abstract class AbstractAnalysisCategory extends AbstractAnalysisElement
{
	@Override
	public int getElementType()
	{
		return 2;
	}
}
