/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.filesystem.client;

import org.eclipse.core.runtime.IAdaptable;

/**
 * A local file or folder that is under source control; it adapts to its IResource.
 */
public interface IShareable extends IAdaptable {
}
