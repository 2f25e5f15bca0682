/*
 * Launch delegate that reruns a stored analysis launch configuration against a chosen baseline
 * archive. launch reads two attributes from the launch configuration: a memento naming the
 * underlying configuration, and an archive name. It checks them in order, and on the first failure
 * it logs, traces and reopens the launch dialog with the error, then returns without launching.
 * When every check passes, it registers the archive with BaselineManager and launches a renamed
 * working copy of the underlying configuration.
 */
package com.ibm.rsar.analysis.codereview.baseline;

import com.ibm.rsar.analysis.codereview.Messages;
import com.ibm.rsar.analysis.codereview.Tracer;
import com.ibm.rsaz.analysis.core.logging.Log;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.model.ILaunchConfigurationDelegate;
import org.eclipse.debug.ui.DebugUITools;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;

public class BaselineLaunchConfiguration 
	implements ILaunchConfigurationDelegate 
{

	/**
	 * Store a memento so the underlying launch configuration can be determined from
	 * the launch config.
	 */
	public static final String ATTR_CONFIG_MEMENTO = "CONFIG_MEMENTO"; //$NON-NLS-1$
	public static final String ATTR_ARCHIVE_NAME = "ARCHIVE_NAME"; //$NON-NLS-1$
	
	@Override
	public void launch(ILaunchConfiguration conf, String mode, ILaunch launch,
			IProgressMonitor monitor) throws CoreException {

		// The empty default sends a missing attribute down the same error path as an empty one.
		String memento = conf.getAttribute(ATTR_CONFIG_MEMENTO, ""); //$NON-NLS-1$
		final String archive = conf.getAttribute(ATTR_ARCHIVE_NAME, ""); //$NON-NLS-1$ 

		Tracer.trace(getClass(), 2, "launch(): " + conf.getName() + " memento: " + memento + " archive: " + archive);//$NON-NLS-1$
	
		if (memento == null || memento.isEmpty()){
			
			// This launch configuration was created improperly.
	
			displayLaunchErrorMessage(NLS.bind(Messages.BaselineLaunchConfiguration_NO_CONFIG_SELECTED, conf.getName()), conf);
			return;
			
		}
		
		if (archive == null || archive.isEmpty()){
			
			// This launch configuration was created improperly.
	
			displayLaunchErrorMessage(NLS.bind(Messages.BaselineLaunchConfiguration_NO_ARCHIVE_SELECTED, conf.getName()), conf);
			return;
			
		}
		
		// Validate archive
		if (! BaselineManager.instance.getBaselineNames().contains(archive)){
			
			// The archive name is set, but BaselineManager does not list a baseline of that name.
			displayLaunchErrorMessage(NLS.bind(Messages.BaselineLaunchConfiguration_ARCHIVE_MISSING, archive), conf);
			return;
			
		}
		
		// The memento is turned back into the stored configuration; a null result and one that no
		// longer exists are both reported as a missing configuration.
		final ILaunchConfiguration lc = 				
				DebugPlugin.getDefault().getLaunchManager().getLaunchConfiguration(memento);
	
		if (lc == null || ! lc.exists() ) {
	
			displayLaunchErrorMessage(NLS.bind(Messages.BaselineLaunchConfiguration_CONFIG_MISSING, conf.getName()), conf);
			return;
	
		} 
		
		// Invoke the underlying launch configuration directly
		final ILaunchConfigurationWorkingCopy copy = lc.getWorkingCopy();
		// The rename touches only the unsaved working copy, so the stored configuration keeps its
		// own name while this launch runs under the baseline configuration's name.
		copy.rename(conf.getName());
		
		// Set before copy.launch, so the archive is already registered when the underlying launch
		// starts on this thread.
		BaselineManager.instance.setThreadArchive(archive);
		copy.launch(mode, monitor);
	
	}

	/**
	 * syncExec blocks the caller until the UI thread has run the runnable, so the message has been
	 * shown or skipped before launch returns.
	 */
	public void displayLaunchErrorMessage(final String message, final ILaunchConfiguration conf) {

		Log.severe(message);
		Tracer.trace(BaselineLaunchConfiguration.this.getClass(), 1, message);

		// Display an error dialog

		Display.getDefault().syncExec(new Runnable() {

			@Override
			public void run() {

				// With no active shell the error is only logged and traced, and no dialog appears.
				if ( Display.getDefault().getActiveShell() != null ) {

					// Get the standard launch configurations dialog
					ILaunchConfiguration original = conf;
					// A working copy is swapped for its original, so the dialog selects the saved
					// configuration.
					if ( conf instanceof ILaunchConfigurationWorkingCopy ) {                            
						original = ((ILaunchConfigurationWorkingCopy) conf).getOriginal();
					}

					DebugUITools.openLaunchConfigurationDialogOnGroup(
							Display.getDefault().getActiveShell(),
							new StructuredSelection(original),
							"com.ibm.rsaz.analysis.core.ui.launchGroup.analysis", //$NON-NLS-1$
							new Status(IStatus.ERROR, Tracer.TRACE_ID, message));

				}

			}

		});

	}
	
}
