/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.scm.common;

/**
 * A reference to a repository workspace or a stream.
 */
public interface IWorkspaceHandle extends IContextHandle {
}
