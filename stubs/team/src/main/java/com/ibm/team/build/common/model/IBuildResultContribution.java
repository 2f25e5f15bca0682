/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.build.common.model;

import com.ibm.team.repository.common.IContent;

/**
 * A part of a build result that a build step contributed, such as analysis results stored as content.
 */
public interface IBuildResultContribution {

	String getLabel();

	void setLabel(String label);

	/**
	 * @return the type id that says which result page shows it
	 */
	String getExtendedContributionTypeId();

	void setExtendedContributionTypeId(String typeId);

	IContent getExtendedContributionData();

	void setExtendedContributionData(IContent data);

	BuildStatus getStatus();

	void setStatus(BuildStatus status);
}
