/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.filesystem.client;

import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IContextHandle;

/**
 * Where a share comes from: the repository, the workspace and the component.
 */
public interface ISharingDescriptor {

	String getRepositoryId();

	IContextHandle getConnectionHandle();

	IComponentHandle getComponent();
}
