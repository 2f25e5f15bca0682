/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.process.common.advice;

import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

/**
 * Thrown when advisors reported problems with an operation, which then did not run.
 */
public class TeamOperationCanceledException extends TeamRepositoryException {

	private static final long serialVersionUID = 1L;

	private final transient List<IAdvisorInfo> infos;

	public TeamOperationCanceledException(String message, List<IAdvisorInfo> infos) {
		super(message);
		this.infos = infos;
	}

	/**
	 * @return the problems the advisors reported
	 */
	public List<IAdvisorInfo> getInfos() {
		return infos;
	}
}
