/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.process.common;

import com.ibm.team.repository.common.IItem;

/**
 * A project area: its process specification says which work item types exist and which advisors
 * check which operations.
 */
public interface IProjectArea extends IProjectAreaHandle, IItem {

	String getName();
}
