/* Stand-in for the analysis framework's UI plug-in (com.ibm.rsaz.analysis.core.ui), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.ui.internal.help;

import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Keeps help that is already shown (in the help view, or in the tray of a dialog) on the selected node; it never
 * opens help itself.
 */
public class TreeSelectionChanged implements ISelectionChangedListener
{
	/** Follow the selection in the help view. */
	public static final int VIEW_REFERENCE_STYLE = 0;

	/** Follow the selection in the help tray of a dialog. */
	public static final int DIALOG_STYLE = 1;

	private static final String HELP_VIEW = "org.eclipse.help.ui.HelpView"; //$NON-NLS-1$

	private final int helpStyle;

	/**
	 * @param helpStyle VIEW_REFERENCE_STYLE or DIALOG_STYLE
	 */
	public TreeSelectionChanged(int helpStyle)
	{
		this.helpStyle = helpStyle;
	}

	@Override
	public void selectionChanged(SelectionChangedEvent event)
	{
		if (!(event.getSelection() instanceof IStructuredSelection) || event.getSelection().isEmpty() || !PlatformUI.isWorkbenchRunning())
			return;
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (window != null && (helpStyle == VIEW_REFERENCE_STYLE ? isHelpViewShown(window) : isHelpTrayShown(window)))
			HelpUtil.displayHelp(((IStructuredSelection) event.getSelection()).getFirstElement());
	}

	private static boolean isHelpViewShown(IWorkbenchWindow window)
	{
		IWorkbenchPage page = window.getActivePage();
		return page != null && page.findView(HELP_VIEW) != null;
	}

	private static boolean isHelpTrayShown(IWorkbenchWindow window)
	{
		for (Shell shell : window.getShell().getShells())
			if (shell.getData() instanceof TrayDialog && ((TrayDialog) shell.getData()).getTray() != null)
				return true;
		return false;
	}
}
