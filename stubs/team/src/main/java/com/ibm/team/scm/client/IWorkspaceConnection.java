/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.scm.client;

import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.common.IChangeSetHandle;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IVersionableHandle;
import com.ibm.team.scm.common.IWorkspace;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A connection to a repository workspace or stream, through which changes are made and delivered.
 */
public interface IWorkspaceConnection {

	ITeamRepository teamRepository();

	IWorkspace getResolvedWorkspace();

	IChangeSetHandle createChangeSet(IComponentHandle component, String comment, IProgressMonitor monitor) throws TeamRepositoryException;

	/**
	 * Records the change of a file in an open change set.
	 *
	 * @param kind IChange flags
	 * @param path the file's path in the component, its first segment the project it is loaded as
	 * @return the file's new state
	 */
	IVersionableHandle commit(IChangeSetHandle changeSet, int kind, String path, IProgressMonitor monitor) throws TeamRepositoryException;

	/**
	 * Delivers change sets to a stream, after the deliver advisors of the stream's process passed them.
	 *
	 * @throws com.ibm.team.process.common.advice.TeamOperationCanceledException when an advisor
	 *         reported a problem; nothing is delivered then
	 */
	void deliver(IWorkspaceConnection target, List<IChangeSetHandle> changeSets, IProgressMonitor monitor) throws TeamRepositoryException;
}
