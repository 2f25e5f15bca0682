package com.ibm.rsar.analysis.reporting.ui.internal.actions;

import com.ibm.rsar.analysis.core.reporting.ReportRegistry;
import com.ibm.rsar.analysis.reporting.ui.Activator;
import com.ibm.rsar.analysis.reporting.ui.Messages;
import com.ibm.rsar.analysis.reporting.ui.dialogs.ReportDialog;
import com.ibm.rsaz.analysis.core.ui.actions.AbstractResultAction;

import org.eclipse.ui.PlatformUI;

/**
 * An action available to the user when viewing a set of analysis results
 */
public class ReportingAction extends AbstractResultAction {

	private static final String REPORT_ICON = "icons/report_co.gif";  //$NON-NLS-1$	
	  
	/**
	 * Construct the new exporting action
	 */	
	public ReportingAction() {
		
		super.setText(Messages.report_menu_label);		
		super.setToolTipText(Messages.report_menu_tooltip);
		super.setImageDescriptor(Activator.getImageDescriptor(REPORT_ICON));
	}

    /**
     * Always enables the action, whatever the given flag.
     */
	public void enableForAnalysisHistory(boolean enable) {
		// The flag is ignored; isEnabled decides availability from the registry.
		setEnabled(true);
	}
	

	/**
	 * See superclass
	 */
	public void run() {
	
		ReportDialog dlg = new ReportDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), getHistory(), getProvider());
		
		dlg.open();
		
	}

	/**
	 * Returns if the specified category contains any reports.
	 */
	public boolean isEnabled() {
		
		// The action is enabled only when the registry holds at least one report for the current
		// provider.
		return !ReportRegistry.getDefault().getReports(getProvider()).isEmpty();
	}

	

}
