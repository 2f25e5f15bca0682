/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.scm.common;

import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IItem;

/**
 * A component: a tree of versioned files whose top folders are loaded as projects.
 */
public interface IComponent extends IComponentHandle, IItem {

	String getName();

	/**
	 * @return the process area that owns the component
	 */
	IAuditableHandle getOwner();
}
