/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.repository.common;

/**
 * A reference to an item whose states the repository keeps (process areas, work items).
 */
public interface IAuditableHandle extends IItemHandle {
}
