/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.repository.client;

import com.ibm.team.repository.client.internal.TeamRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point of the team client.
 */
public final class TeamPlatform {

	private static final List<ITeamRepository> REPOSITORIES = new ArrayList<ITeamRepository>();

	private static final ITeamRepositoryService SERVICE = new ITeamRepositoryService() {
		public ITeamRepository getTeamRepository(String repository) {
			synchronized (REPOSITORIES) {
				for (ITeamRepository known : REPOSITORIES)
					if (known.getId().equals(repository) || known.getRepositoryURI().equals(repository))
						return known;
				ITeamRepository created = new TeamRepository(repository);
				REPOSITORIES.add(created);
				return created;
			}
		}

		public ITeamRepository[] getTeamRepositories() {
			synchronized (REPOSITORIES) {
				return REPOSITORIES.toArray(new ITeamRepository[REPOSITORIES.size()]);
			}
		}
	};

	private TeamPlatform() {
	}

	public static ITeamRepositoryService getTeamRepositoryService() {
		return SERVICE;
	}
}
