/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.workitem.common.model;

import com.ibm.team.repository.common.IAuditableHandle;

/**
 * A reference to a work item.
 */
public interface IWorkItemHandle extends IAuditableHandle {
}
