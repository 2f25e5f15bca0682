/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.scm.client;

import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.common.IComponent;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Creates the components, workspaces and streams of a repository.
 */
public interface IWorkspaceManager {

	IComponent createComponent(String name, IAuditableHandle owner, IProgressMonitor monitor) throws TeamRepositoryException;

	IWorkspaceConnection createWorkspace(String name, IProgressMonitor monitor) throws TeamRepositoryException;

	IWorkspaceConnection createStream(IProcessAreaHandle owner, String name, IProgressMonitor monitor) throws TeamRepositoryException;
}
