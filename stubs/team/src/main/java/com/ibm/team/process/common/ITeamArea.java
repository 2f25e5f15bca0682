/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.process.common;

import com.ibm.team.repository.common.IItem;

/**
 * A team area of a project area.
 */
public interface ITeamArea extends ITeamAreaHandle, IItem {

	String getName();

	IProjectAreaHandle getProjectArea();
}
