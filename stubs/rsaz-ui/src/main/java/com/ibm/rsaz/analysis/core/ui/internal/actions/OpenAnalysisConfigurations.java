/* Stand-in for the analysis framework's UI plug-in (com.ibm.rsaz.analysis.core.ui), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.ui.internal.actions;

import com.ibm.rsaz.analysis.core.ui.UIMessages;

import org.eclipse.debug.ui.DebugUITools;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Opens the launch configuration dialog on the analysis launch group, with the workbench selection.
 */
public class OpenAnalysisConfigurations extends Action
{
	/** The launch group of the analysis configurations. */
	public static final String LAUNCH_GROUP = "com.ibm.rsaz.analysis.core.ui.launchGroup.analysis"; //$NON-NLS-1$

	public OpenAnalysisConfigurations()
	{
		super(UIMessages.action_openConfigurations);
	}

	@Override
	public void run()
	{
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (window == null)
			return;
		ISelection selection = window.getSelectionService().getSelection();
		DebugUITools.openLaunchConfigurationDialogOnGroup(window.getShell(),
				selection instanceof IStructuredSelection ? (IStructuredSelection) selection : StructuredSelection.EMPTY, LAUNCH_GROUP);
	}
}
