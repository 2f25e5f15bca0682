/* Stand-in for the analysis framework's UI plug-in (com.ibm.rsaz.analysis.core.ui), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.ui.actions;

import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.viewer.IAnalysisViewer;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.TreeViewer;

/**
 * Double click in a result tree: a result opens in the viewer of its rule, any other node opens or closes.
 */
public class ResultsViewSelection implements IDoubleClickListener
{
	private final TreeViewer viewer;

	/**
	 * @param viewer the result tree
	 */
	public ResultsViewSelection(TreeViewer viewer)
	{
		this.viewer = viewer;
	}

	public TreeViewer getViewer()
	{
		return viewer;
	}

	@Override
	public void doubleClick(DoubleClickEvent event)
	{
		Object element = ViewResultAction.firstElement(viewer.getSelection());
		if (element == null)
			return;
		IAnalysisViewer resultViewer = ViewResultAction.resultViewer(element);
		if (resultViewer != null)
			resultViewer.showView((AbstractAnalysisResult) element);
		else if (viewer.isExpandable(element))
			viewer.setExpandedState(element, !viewer.getExpandedState(element));
	}
}
