/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.scm.common;

import com.ibm.team.repository.common.IItemHandle;

/**
 * A reference to a context of versioned content (a workspace or a stream).
 */
public interface IContextHandle extends IItemHandle {
}
