/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.build.internal;

import com.ibm.team.build.client.ITeamBuildClient;
import com.ibm.team.build.common.model.IBuildResult;
import com.ibm.team.build.common.model.IBuildResultContribution;
import com.ibm.team.repository.client.internal.TeamRepository;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * The contributions of the build results of an in-memory repository.
 */
public class TeamBuildClient implements ITeamBuildClient {

	private final TeamRepository repository;
	private final Map<IBuildResult, List<IBuildResultContribution>> contributions = new IdentityHashMap<IBuildResult, List<IBuildResultContribution>>();

	public TeamBuildClient(TeamRepository repository) {
		this.repository = repository;
	}

	/**
	 * Contributions are kept only in this object and the monitor is ignored. The real client
	 * stores the contribution with the build result on the server and reports progress to the
	 * monitor.
	 */
	public synchronized void addBuildResultContribution(IBuildResult buildResult, IBuildResultContribution contribution, IProgressMonitor monitor)
			throws TeamRepositoryException {
		repository.checkLoggedIn();
		contributions.computeIfAbsent(buildResult, r -> new ArrayList<IBuildResultContribution>()).add(contribution);
	}

	/**
	 * Only contributions added through this same client are found. The real client reads the build
	 * result's contributions from the server, whoever added them.
	 */
	public synchronized IBuildResultContribution[] getBuildResultContributions(IBuildResult buildResult, String[] extendedContributionTypeIds,
			IProgressMonitor monitor) throws TeamRepositoryException {
		repository.checkLoggedIn();
		List<IBuildResultContribution> found = new ArrayList<IBuildResultContribution>();
		for (IBuildResultContribution contribution : contributions.getOrDefault(buildResult, new ArrayList<IBuildResultContribution>()))
			if (Arrays.asList(extendedContributionTypeIds).contains(contribution.getExtendedContributionTypeId()))
				found.add(contribution);
		return found.toArray(new IBuildResultContribution[found.size()]);
	}
}
