// Stand-in for IConfigurationFile of the z/OS tools' configuration push.
package com.ibm.ftt.configurations.extensionpoints;

import org.eclipse.core.resources.mapping.ResourceTraversal;

/**
 * A configuration file pushed from the host to its clients.
 */
public interface IConfigurationFile {
	/**
	 * @return the client copies of the file's contents: one traversal over the files in its cache folder
	 */
	ResourceTraversal[] getContents();
}
