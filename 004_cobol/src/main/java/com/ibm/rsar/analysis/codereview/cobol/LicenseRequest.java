/*
 * Asks LicenseCheck for a license for a component and version. On refusal it reports the details
 * text, either on standard error when quiet or in an error dialog, and then throws a
 * CoreException. The method therefore returns true or throws; it never returns false.
 */
package com.ibm.rsar.analysis.codereview.cobol;

import com.ibm.cic.licensing.common.LicenseCheck;
import com.ibm.rsar.analysis.codereview.cobol.messages.Messages;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

@SuppressWarnings("nls")
public class LicenseRequest {

  public static boolean getLicense(Plugin plugin, String componentID, String version, boolean quiet) throws CoreException {

    // Query the Licence 
    boolean gotLicense = LicenseCheck.requestLicense(plugin, componentID, version, true);

    // if not got License
    if (!gotLicense) {
      final String msgTitle = Messages.LICENSE_ERROR_TITLE;
      final String msgText = Messages.LICENSE_ERROR_DETAILS;

      if (quiet) {
        System.err.println(msgText);
      } else {
        // The dialog is queued with asyncExec, so this method does not wait for it and can be
        // called off the UI thread; the exception below is thrown before the user sees the dialog.
        Display.getDefault().asyncExec(new Runnable() {
          public void run() {
        	Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
            //Show the message
            MessageDialog.openError(shell, msgTitle, msgText);
          }
        });
      }
      // Thrown on both the quiet and the dialog paths, with the same details text as its message.
      throw new CoreException(new Status(IStatus.ERROR, "com.ibm.rational.rsaz.cobol", msgText));
    }
    
    // return got License Flag
    return gotLicense;
  }
}
