/* Stand-in for the analysis framework's UI plug-in (com.ibm.rsaz.analysis.core.ui), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.ui.views.defaultview;

import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * "Show rules with results": keeps the categories and rules that have visible results, and the visible results.
 */
public class DefaultViewResultTreeFilter extends ViewerFilter
{
	@Override
	public boolean select(Viewer viewer, Object parentElement, Object element)
	{
		if (element instanceof AnalysisHistoryElement)
			return ((AnalysisHistoryElement) element).getVisibleResults() > 0;
		if (element instanceof AbstractAnalysisResult)
			return ((AbstractAnalysisResult) element).isVisible();
		return true;
	}
}
