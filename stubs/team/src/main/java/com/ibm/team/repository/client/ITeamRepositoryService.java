/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.repository.client;

/**
 * The repositories the client knows.
 */
public interface ITeamRepositoryService {

	/**
	 * @param repository a repository id or address
	 * @return the known repository with that id or address; for an unknown address a new connection to it
	 */
	ITeamRepository getTeamRepository(String repository);

	ITeamRepository[] getTeamRepositories();
}
