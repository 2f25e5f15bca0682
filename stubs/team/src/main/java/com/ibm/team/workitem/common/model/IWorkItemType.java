/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.workitem.common.model;

import com.ibm.team.process.common.IProjectAreaHandle;

/**
 * A work item type of a project area (defect, task, ...).
 */
public interface IWorkItemType {

	String getIdentifier();

	String getDisplayName();

	IProjectAreaHandle getProjectArea();
}
