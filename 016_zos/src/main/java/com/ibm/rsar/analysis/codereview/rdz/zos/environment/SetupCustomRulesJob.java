package com.ibm.rsar.analysis.codereview.rdz.zos.environment;

import com.ibm.rsar.analysis.codereview.rdz.zos.ZosCodeReviewMessages;
import com.ibm.rsar.analysis.codereview.rdz.zos.ZosCodeReviewPlugin;

import java.io.File;
import java.nio.file.Files;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * Installs and starts the custom rule plug-ins named in the -customrules file (one plug-in jar or folder per line),
 * so that their rules are in the analysis registry for the run.
 */
public class SetupCustomRulesJob extends Job {
	private final String file;

	public SetupCustomRulesJob(String file) {
		super("SetupCustomRulesJob"); //$NON-NLS-1$
		this.file = file;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		BundleContext context = ZosCodeReviewPlugin.getDefault().getBundle().getBundleContext();
		try {
			for (String line : Files.readAllLines(new File(file).toPath())) {
				// Lines are trimmed; blank lines are skipped.
				if (line.trim().length() > 0) {
					// A "reference:" location makes the framework use the jar or folder where it
					// lies instead of copying it into its own storage.
					Bundle bundle = context.installBundle("reference:" + new File(line.trim()).toURI()); //$NON-NLS-1$
					bundle.start();
				}
			}
		} catch (Exception e) {
			// The first line that fails ends the job; bundles already installed and started by
			// earlier lines stay so.
			return new Status(IStatus.ERROR, ZosCodeReviewPlugin.PLUGIN_ID, ZosCodeReviewMessages.bind(ZosCodeReviewMessages.customRulesError, file, e.getMessage()), e);
		}
		return Status.OK_STATUS;
	}
}
