/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.build.common.model;

/**
 * The status of a build or of a part of its result, from the least to the most severe.
 */
public enum BuildStatus {
	OK, INFO, WARNING, ERROR;

	public boolean isMoreSevere(BuildStatus other) {
		return compareTo(other) > 0;
	}
}
