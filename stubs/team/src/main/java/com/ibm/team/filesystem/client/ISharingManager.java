/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.filesystem.client;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.client.IWorkspaceConnection;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IContextHandle;
import com.ibm.team.scm.common.IVersionableHandle;

import java.util.Collection;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * The shares of the local Eclipse workspace.
 */
public interface ISharingManager {

	/**
	 * Shares a local project as the folder of its name in a component of a repository workspace.
	 */
	IShare share(IProject project, IWorkspaceConnection connection, IComponentHandle component, IProgressMonitor monitor) throws TeamRepositoryException;

	IShare[] allShares(IProgressMonitor monitor);

	/**
	 * @return the local files that a file state of a component in a workspace is loaded as
	 */
	Collection<IShareable> findShareables(IContextHandle context, IComponentHandle component, IVersionableHandle versionable, IProgressMonitor monitor);
}
