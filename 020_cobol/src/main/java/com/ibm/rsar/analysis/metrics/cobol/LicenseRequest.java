package com.ibm.rsar.analysis.metrics.cobol;

import com.ibm.etools.rdz.license.RDzLicenseRequest;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * The License requested by rsar analysis plugin. This is a wrapper around
 * <code>RDzLicenseRequest</code> that displays an additional error dialog
 * when no license is found.
 *
 */
public class LicenseRequest {

	/**
	 * @param plugin
	 * 			The plugin instance
	 * @param componentID
	 * 			The component ID
	 * @param version
	 * 			The version
	 * @param quiet
	 * 			If <code>true</code> the call is made in a quiet 
	 * 			mode (should be used during a unattended build)
	 * @return
	 * 			A boolean set to <code>true</code> if a license 
	 * 			has been acquired
	 * @throws CoreException
	 * 			An exception when no license is available
	 */
	public static boolean getLicense(Plugin plugin, String componentID,
			String version, boolean quiet)
			throws CoreException {
		
		// This method either returns true or throws; it never returns false.
		boolean gotLicense = RDzLicenseRequest.getRDzLicense(plugin,
				componentID, version, quiet);
		//If getting the license was unsuccessful, display an error message and throw an exception
		if(!gotLicense){

			final String msgTitle=com.ibm.rsar.analysis.codereview.cobol.messages.Messages.LICENSE_ERROR_TITLE;
			final String msgText= com.ibm.rsar.analysis.codereview.cobol.messages.Messages.LICENSE_ERROR_DETAILS;
		
			// In quiet mode no UI is touched, so unattended builds only get the message on
			// standard error.
			if (quiet) {
				System.err.println(msgText);
			} else {
				// the dialog must be opened on the UI thread
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						// The dialog runs later on the UI thread, so the exception below is thrown
						// before the user sees it.
						Shell shell = PlatformUI.getWorkbench()
								.getActiveWorkbenchWindow().getShell();
						MessageDialog.openError(shell, msgTitle, msgText);
					}
				});

				
			}
			// then, stop the process by throwing a CoreException.
			throw new CoreException(
					new Status(
							IStatus.ERROR,
							CobolMetricsPlugin.PLUGIN_ID,
							msgText));
		}
		// Always true here, since every failed request has already thrown.
		return gotLicense;
	
	}

}
