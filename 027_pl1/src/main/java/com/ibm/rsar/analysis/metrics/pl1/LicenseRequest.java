package com.ibm.rsar.analysis.metrics.pl1;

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
 * File for requesting a RDz license.
 */
public class LicenseRequest {
	
	/**
	 * Request a Rational Developer for z Systems (RDz) license for Custom SA
	 * 
	 * @param plugin the plugin bundle requesting the license
	 * @param componentID the component ID (PTF id) of the feature requesting the license
	 * @param version the version of the component of the feature requesting the license
	 * @param quiet boolean indicating if the license request should be performed quietly.
	 * 		If true, there will be no popup. In case of an error the error output stream and corresponding
	 * 		exception with same message are raised. If false in case of an error a popup message is presented.
	 *       
	 * @return true if successful; false otherwise
	 */
	public static boolean getLicense(Plugin plugin, String componentID, String version, boolean quiet) throws CoreException {
		// The quiet flag is passed on, so the license library may also stay silent when quiet is
		// true.
		boolean gotLicense = RDzLicenseRequest.getRDzLicense(plugin, componentID, version, quiet); 
		
		if (!gotLicense) {			
			final String msgTitle = com.ibm.rsar.analysis.codereview.pl1.messages.Messages.LICENSE_ERROR_TITLE;
			final String msgText = com.ibm.rsar.analysis.codereview.pl1.messages.Messages.LICENSE_ERROR_DETAILS;
			
			// In quiet mode the message goes only to standard error, and the exception below still
			// carries the same text.
			if (quiet) {
				// no GUI but report problems to standard error
				System.err.println(msgText);
			}
			else {
				// we have a GUI, so show message.
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						// Runs later on the UI thread; there is no null check, so this fails if no
						// workbench window is active at that moment.
						Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
						MessageDialog.openError(shell, msgTitle, msgText);
					}
				});
			}
			// Thrown in both modes, so a false return value never reaches the caller and the
			// method only ever returns true.
			throw new CoreException(new Status(IStatus.ERROR, "com.ibm.rsar.analysis.codemetrics.pl1", msgText)); //$NON-NLS-1$
		}
		
		return gotLicense;
	}
}
