/*
 * Asks the license service for a license and, when it is refused, reports the error and throws a
 * CoreException. A quiet request prints the message to standard error; otherwise an error dialog
 * is queued on the UI thread. Because a refusal always throws, the method only ever returns true.
 */
package com.ibm.rsar.analysis.codereview.pl1;

import com.ibm.etools.rdz.license.RDzLicenseRequest;
import com.ibm.rsar.analysis.codereview.pl1.messages.Messages;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

@SuppressWarnings("restriction")
public class LicenseRequest 
{
	public static boolean getLicense(Plugin plugin, String componentID, String version, boolean quiet) throws CoreException
	{
		final boolean gotLicense = RDzLicenseRequest.getRDzLicense(plugin, componentID, version, quiet);
		
		if (!gotLicense) {		
            final String msgTitle = Messages.LICENSE_ERROR_TITLE;
            final String msgText = Messages.LICENSE_ERROR_DETAILS;
            if(quiet) {
            	System.err.println(msgText);
            }
            else {
	            // asyncExec does not wait, so the exception below is thrown before or while the
	            // dialog shows.
	            Display.getDefault().asyncExec(
	    			new Runnable(){
	    				public void run() {			
	            			Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
	    	                MessageDialog.openError(shell, msgTitle, msgText);
	    				}
	    			}
	    		);
            }
            
            throw new CoreException(new Status(Status.ERROR, "com.ibm.rsar.analysis.codereview.pl1", msgText)); //$NON-NLS-1$
		}
	
		return gotLicense;
	}
}
