/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.process.common.advice;

/**
 * Collects the problems the advisors of one operation report.
 */
public interface IAdvisorInfoCollector {

	/**
	 * @return a new problem, not yet reported (see addInfo)
	 */
	IAdvisorInfo createProblemInfo(String summary, String description, String type);

	void addInfo(IAdvisorInfo info);
}
