/*
 * Hides history elements that have no visible results from a viewer, while every other kind of
 * element passes.
 */
package com.ibm.rsar.analysis.xml.core.ui.internal.providers;

import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class XMLTreeFilter extends ViewerFilter
{

	public boolean select(Viewer viewer, Object parentElement, Object element)
	{
		boolean result = true;
		if (element instanceof AnalysisHistoryElement)
		{
			AnalysisHistoryElement helement = (AnalysisHistoryElement) element;
			// A visible count of zero drops the element from the tree.
			if (helement.getVisibleResults() < 1)
			{
				result = false;
			}
		}
		return result;
	}
}
