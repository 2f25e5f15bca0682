package com.ibm.rsar.analysis.codereview.cobol;

import com.ibm.etools.rdz.license.RDzLicenseRequest;
import com.ibm.rsar.analysis.codereview.cobol.messages.Messages;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Class in charge of request user's license.
 *
 */
public class LicenseRequest 
{

	/**
	* Request license and manage dialog errors.
	 * 
	 * @param plugin the requesting plugin
	 * @param componentID the componentID
	 * @param version the version
	 * @param quiet is quiet mode
	 * 
	 * @return true if there is a license.
	 * 
	 * @throws CoreException
	 */
	public static boolean getLicense(Plugin plugin, String componentID, String version, boolean quiet) throws CoreException {
	    // Returns only when a license is granted. Every failure path ends in a CoreException, so
	    // callers never see false.
	    boolean gotLicense = RDzLicenseRequest.getRDzLicense(plugin, componentID, version, quiet);
	    if (!gotLicense) {
	    	final String msgTitle= Messages.LICENSE_ERROR_TITLE;
	    	final String msgText= Messages.LICENSE_ERROR_DETAILS;
	    	// In quiet mode the message goes to standard error only, and no UI is touched.
	    	if (quiet) {
	        	System.err.println(msgText);
	    	} else {
	    		// no license error is showed as an error dialog
		        Display.getDefault().asyncExec(new java.lang.Runnable() {public void run() {
		         	Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		        	MessageDialog.openError(shell, msgTitle, msgText);
		        }});
	    	}
	    	// The exception carries the same detail text that was printed or shown.
	    	throw new CoreException(new Status(IStatus.ERROR, "com.ibm.rational.rsaz.cobol", msgText));
	    }
	    return gotLicense;
	}
}
