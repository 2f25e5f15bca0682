/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.filesystem.client;

import org.eclipse.core.runtime.IPath;

/**
 * A local project loaded from a component of a repository workspace.
 */
public interface IShare {

	/**
	 * @return the workspace path of the shared root
	 */
	IPath getPath();

	ISharingDescriptor getSharingDescriptor();

	/**
	 * @return the shared root
	 */
	IShareable getShareable();
}
