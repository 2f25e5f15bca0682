/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.filesystem.client;

import com.ibm.team.filesystem.client.internal.SharingManager;

/**
 * Entry point of the file system client.
 */
public final class FileSystemCore {

	private static final ISharingManager SHARING_MANAGER = new SharingManager();

	private FileSystemCore() {
	}

	public static ISharingManager getSharingManager() {
		return SHARING_MANAGER;
	}
}
