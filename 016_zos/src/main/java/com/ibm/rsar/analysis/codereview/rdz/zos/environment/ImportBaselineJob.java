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
 * Copies a baseline archive (-baselineimport) among the baselines of the workspace, under its file name without
 * ".zip".
 */
public class ImportBaselineJob extends Job {
	private final String path;

	public ImportBaselineJob(String path) {
		super("ImportBaselineJob"); //$NON-NLS-1$
		this.path = path;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		File source = new File(path);
		if (!source.isFile()) {
			return new Status(IStatus.ERROR, ZosCodeReviewPlugin.PLUGIN_ID, ZosCodeReviewMessages.bind(ZosCodeReviewMessages.baselineMissingError, path));
		}
		String name = source.getName();
		// Only a lower-case ".zip" is cut: "base.zip" becomes baseline "base", while "base.ZIP"
		// keeps its whole name.
		if (name.endsWith(".zip")) { //$NON-NLS-1$
			name = name.substring(0, name.length() - 4);
		}
		try {
			// A workspace baseline of the same name is overwritten.
			Files.copy(source.toPath(), BaselineManager.instance.getZipPath(name).toFile().toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			return new Status(IStatus.ERROR, ZosCodeReviewPlugin.PLUGIN_ID, ZosCodeReviewMessages.bind(ZosCodeReviewMessages.baselineMissingError, path), e);
		}
		return Status.OK_STATUS;
	}
}
