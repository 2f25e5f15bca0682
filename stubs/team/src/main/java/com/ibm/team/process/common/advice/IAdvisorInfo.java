/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.process.common.advice;

/**
 * A problem an advisor found with an operation.
 */
public interface IAdvisorInfo {

	String getSummary();

	String getDescription();

	/**
	 * @return the problem type, which problem resolutions are registered for
	 */
	String getType();

	Object getProblemObject();

	void setProblemObject(Object problemObject);
}
