// Stand-in for IConfigurationStore of the z/OS tools' configuration push: where the host keeps pushed files.
package com.ibm.ftt.configurations.extensionpoints;

import org.eclipse.rse.services.clientserver.messages.SystemMessageException;

/**
 * The place on the remote system where configuration files are written for the clients to read.
 */
public interface IConfigurationStore {
	/**
	 * Copies the files {@code names} of the local folder {@code localPath} into the remote folder {@code remotePath}.
	 */
	void uploadMultiple(String localPath, String remotePath, String[] names, String encoding) throws SystemMessageException;

	/**
	 * Sets the permission (for example {@code rw-r--r--}) of the files of {@code path} named in {@code files}
	 * (separated by ';').
	 */
	void setFilePermission(String path, String files, String permission) throws SystemMessageException;
}
