/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.scm.common;

import com.ibm.team.repository.common.IItem;

/**
 * A state of a versioned file or folder.
 */
public interface IVersionable extends IVersionableHandle, IItem {

	String getName();
}
