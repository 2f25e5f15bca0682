/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.repository.client;

import com.ibm.team.repository.common.TeamRepositoryException;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A connection to a team repository.
 */
public interface ITeamRepository {

	/**
	 * @return the repository's id
	 */
	String getId();

	/**
	 * @return the address the repository was reached at
	 */
	String getRepositoryURI();

	boolean loggedIn();

	void login(IProgressMonitor monitor) throws TeamRepositoryException;

	void logout();

	IItemManager itemManager();

	IContentManager contentManager();

	/**
	 * @param clientLibrary the interface of a client library (IWorkItemClient, ITeamBuildClient, IProcessItemService)
	 * @return the library of this repository, or null when there is none of that type
	 */
	Object getClientLibrary(Class<?> clientLibrary);
}
