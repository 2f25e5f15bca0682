/* Stand-in for the analysis framework's UI plug-in (com.ibm.rsaz.analysis.core.ui), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.ui.actions;

import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;
import com.ibm.rsaz.analysis.core.ui.UIMessages;
import com.ibm.rsaz.analysis.core.viewer.IAnalysisViewer;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;

/**
 * Opens the result selected in a viewer with the viewer of the rule that found it.
 */
public class ViewResultAction extends Action
{
	private final Viewer viewer;

	/**
	 * @param viewer the viewer holding the selection
	 */
	public ViewResultAction(Viewer viewer)
	{
		super(UIMessages.action_view);
		setToolTipText(UIMessages.action_view_tooltip);
		this.viewer = viewer;
	}

	public Viewer getViewer()
	{
		return viewer;
	}

	/**
	 * @return whether the selection is a result whose rule has a viewer
	 */
	@Override
	public boolean isEnabled()
	{
		return resultViewer(firstElement(viewer.getSelection())) != null;
	}

	@Override
	public void run()
	{
		Object element = firstElement(viewer.getSelection());
		IAnalysisViewer resultViewer = resultViewer(element);
		if (resultViewer != null)
			resultViewer.showView((AbstractAnalysisResult) element);
	}

	static Object firstElement(ISelection selection)
	{
		return selection instanceof IStructuredSelection ? ((IStructuredSelection) selection).getFirstElement() : null;
	}

	/**
	 * @return the viewer of the rule that owns the element when it is a result, else null
	 */
	static IAnalysisViewer resultViewer(Object element)
	{
		if (element instanceof AbstractAnalysisResult && ((AbstractAnalysisResult) element).getOwner() instanceof AbstractAnalysisRule)
			return ((AbstractAnalysisRule) ((AbstractAnalysisResult) element).getOwner()).getViewer();
		return null;
	}
}
