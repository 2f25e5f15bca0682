/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.scm.client;

import com.ibm.team.repository.client.ITeamRepository;

/**
 * Entry point of the source control client.
 */
public final class SCMPlatform {

	private SCMPlatform() {
	}

	public static IWorkspaceManager getWorkspaceManager(ITeamRepository repository) {
		return (IWorkspaceManager) repository.getClientLibrary(IWorkspaceManager.class);
	}
}
