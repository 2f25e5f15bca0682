/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.scm.common;

import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IItem;

/**
 * A repository workspace or a stream.
 */
public interface IWorkspace extends IWorkspaceHandle, IItem {

	String getName();

	boolean isStream();

	/**
	 * @return the process area that owns a stream, null for a repository workspace
	 */
	IAuditableHandle getOwner();
}
