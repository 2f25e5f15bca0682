package com.ibm.rsar.analysis.metrics.cobol.internal.view;

import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.ui.internal.help.HelpUtil;

import java.text.Collator;

import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.PlatformUI;

/**
 * Selection listener that keeps an already open help view or help dialog tray in step with the
 * selected tree element; it never opens help itself.
 */
public class TreeSelectionChanged implements ISelectionChangedListener {
	public static final String COPY_RIGHT = "  " + //$NON-NLS-1$
			"Licensed Materials - Property of IBM, " + //$NON-NLS-1$
			"5724-T07, " + //$NON-NLS-1$
			"Copyright IBM Corp. 2014 All rights reserved.  " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or " +//$NON-NLS-1$
			"disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final String HELP_VIEW = "org.eclipse.help.ui.HelpView"; //$NON-NLS-1$

	private static final String MSG_INVALID_HELP_STYLE =  "Invalid help style"; //$NON-NLS-1$


	// the style of help being offered - help in a view panel or a dialog
	public static final int VIEW_REFERENCE_STYLE = 0;
	public static final int DIALOG_STYLE = 1;

	/**
	 * An invalid style is only logged, not rejected; it is still stored, and then neither help
	 * check matches so no help is ever shown.
	 */
	public TreeSelectionChanged(int helpStyle) {
		//validate
		if (helpStyle != VIEW_REFERENCE_STYLE && helpStyle != DIALOG_STYLE)
			Log.severe(MSG_INVALID_HELP_STYLE);
		this.helpStyle = helpStyle;
	}

	private int helpStyle = TreeSelectionChanged.VIEW_REFERENCE_STYLE;

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
	 */
	public void selectionChanged(SelectionChangedEvent event) {
		ISelection s = event.getSelection();
		// Empty and non-structured selections are ignored, so clearing the selection leaves the
		// help content unchanged.
		if (s.isEmpty())
			return;

		if (!(s instanceof IStructuredSelection))
			return;

		IStructuredSelection ss = (IStructuredSelection) s;

		Object firstSelected = ss.getFirstElement();
		// if the help view or dialog is displaying, then keep its contents updated with the current selection
		if ( (helpStyle == TreeSelectionChanged.VIEW_REFERENCE_STYLE && isContextHelpViewDisplayed()) ||
				(helpStyle == TreeSelectionChanged.DIALOG_STYLE && isContextHelpDialogDisplayed()))
			HelpUtil.displayHelp(firstSelected);
	}

	/**
	 * If the help dialog is displayed on the desktop, then the help dialog needs to be updated as the
	 * user selectes different elements in the view. This method checks to see if the help dialog is displaying
	 * @return true if the Tray displays in a dialog, else false
	 */
	private boolean isContextHelpDialogDisplayed() {
		// Scans child shells of the active window for a TrayDialog with an open tray; throws if no
		// workbench window is active.
		Shell shells[] = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().getShells();

		for (int i=0; i<shells.length; i++) {
			Object data = shells[i].getData();
			if (data instanceof TrayDialog) {
				TrayDialog td = (TrayDialog) data;
				if (td.getTray() != null)
					return true;
			}
		}
		return false;
	}

	/**
	 * If the help view is displayed on the desktop, then the help view needs to be updated as the
	 * user selectes different elements in the view. This method checks to see if the help view is displaying
	 * @return true the help view displays, else false
	 */
	private boolean isContextHelpViewDisplayed() {
		IViewReference vrs[] = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getViewReferences();

		for (int i=0; i<vrs.length; i++) {
			// The help view counts only if its part is already instantiated; getView(false) does
			// not restore it.
			if (Collator.getInstance().equals(HELP_VIEW, vrs[i].getId()) && vrs[i].getView(false) != null)
				return true;
		}
		return false;
	}
}
