package com.ibm.rsar.analysis.codereview.rdz.zos.environment;

import com.ibm.rsar.analysis.codereview.baseline.BaselineManager;
import com.ibm.rsar.analysis.codereview.rdz.zos.ZosCodeReviewMessages;
import com.ibm.rsar.analysis.codereview.rdz.zos.ZosCodeReviewPlugin;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Copies the baseline archive {@code name} of the workspace to the file given with -baselineexport.
 */
public class ExportBaselineJob extends Job {
	private final String path;
	private final String name;

	public ExportBaselineJob(String path, String name) {
		super("ExportBaselineJob"); //$NON-NLS-1$
		this.path = path;
		this.name = name;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		File archive = BaselineManager.instance.getZipPath(name).toFile();
		// Fails when the workspace has no archive under this name, and names the baseline in the
		// message.
		if (!archive.isFile()) {
			return new Status(IStatus.ERROR, ZosCodeReviewPlugin.PLUGIN_ID, ZosCodeReviewMessages.bind(ZosCodeReviewMessages.baselineMissingError, name));
		}
		try {
			// An existing file at the target path is overwritten.
			Files.copy(archive.toPath(), new File(path).toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			// A failed copy reuses the missing-baseline message, but bound to the target path
			// instead of the baseline name.
			return new Status(IStatus.ERROR, ZosCodeReviewPlugin.PLUGIN_ID, ZosCodeReviewMessages.bind(ZosCodeReviewMessages.baselineMissingError, path), e);
		}
		return Status.OK_STATUS;
	}
}
