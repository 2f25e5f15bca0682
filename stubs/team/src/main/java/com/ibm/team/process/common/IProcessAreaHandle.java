/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.process.common;

import com.ibm.team.repository.common.IAuditableHandle;

/**
 * A reference to a project area or a team area.
 */
public interface IProcessAreaHandle extends IAuditableHandle {
}
