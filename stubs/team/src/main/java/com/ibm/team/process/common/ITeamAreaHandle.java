/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.process.common;

/**
 * A reference to a team area.
 */
public interface ITeamAreaHandle extends IProcessAreaHandle {
}
