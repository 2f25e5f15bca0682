/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.build.client;

import com.ibm.team.build.common.model.IBuildResult;
import com.ibm.team.build.common.model.IBuildResultContribution;
import com.ibm.team.repository.common.TeamRepositoryException;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * The build results of a repository.
 */
public interface ITeamBuildClient {

	void addBuildResultContribution(IBuildResult buildResult, IBuildResultContribution contribution, IProgressMonitor monitor) throws TeamRepositoryException;

	/**
	 * @return the contributions of the result whose extended type is one of the given ones, in the order added
	 */
	IBuildResultContribution[] getBuildResultContributions(IBuildResult buildResult, String[] extendedContributionTypeIds, IProgressMonitor monitor)
			throws TeamRepositoryException;
}
