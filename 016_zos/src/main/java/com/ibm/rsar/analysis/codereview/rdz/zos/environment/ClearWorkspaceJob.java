package com.ibm.rsar.analysis.codereview.rdz.zos.environment;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Deletes every project of the workspace, with its contents, so that a batch run starts empty.
 */
public class ClearWorkspaceJob extends WorkspaceJob {

	public ClearWorkspaceJob() {
		super("ClearWorkspaceJob"); //$NON-NLS-1$
	}

	@Override
	public IStatus runInWorkspace(IProgressMonitor monitor) throws CoreException {
		for (IProject project : ResourcesPlugin.getWorkspace().getRoot().getProjects()) {
			// deleteContent true also removes the files on disk. Force true deletes even when
			// resources are out of sync with the file system. A failure throws and leaves the
			// remaining projects in place.
			project.delete(true, true, monitor);
		}
		return Status.OK_STATUS;
	}
}
