/* Stand-in for the analysis framework's UI plug-in (com.ibm.rsaz.analysis.core.ui), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.ui.actions;

import com.ibm.rsaz.analysis.core.quickfix.AbstractAnalysisQuickFix;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;
import com.ibm.rsaz.analysis.core.ui.UIMessages;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.Viewer;

/**
 * Applies the fix of the rule that found the selected result (the rule's quickfix attribute); the fix changes
 * the source and removes the result from its history.
 */
public class QuickFixAction extends Action
{
	private final Viewer viewer;

	/**
	 * @param viewer the viewer holding the selection
	 */
	public QuickFixAction(Viewer viewer)
	{
		super(UIMessages.action_quickFix);
		setToolTipText(UIMessages.action_quickFix_tooltip);
		this.viewer = viewer;
	}

	/**
	 * @return whether the selection is a result whose rule has a fix
	 */
	@Override
	public boolean isEnabled()
	{
		return quickFix(ViewResultAction.firstElement(viewer.getSelection())) != null;
	}

	@Override
	public void run()
	{
		Object element = ViewResultAction.firstElement(viewer.getSelection());
		AbstractAnalysisQuickFix fix = quickFix(element);
		if (fix == null)
			return;
		IStatus status = fix.quickfix((AbstractAnalysisResult) element);
		if (status.getSeverity() == IStatus.ERROR)
			MessageDialog.openError(viewer.getControl().getShell(), getText(), UIMessages.bind(UIMessages.quickFix_failed, status.getMessage()));
	}

	private static AbstractAnalysisQuickFix quickFix(Object element)
	{
		if (element instanceof AbstractAnalysisResult && ((AbstractAnalysisResult) element).getOwner() instanceof AbstractAnalysisRule)
			return ((AbstractAnalysisRule) ((AbstractAnalysisResult) element).getOwner()).getQuickFix();
		return null;
	}
}
