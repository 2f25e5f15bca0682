// Stand-in for ConfigurationUtils of the z/OS tools' configuration push: the store id of a configuration file on a system.
package com.ibm.ftt.configurations.core;

/**
 * Helpers of the configuration push.
 */
public final class ConfigurationUtils {
	private ConfigurationUtils() {
	}

	/**
	 * @return the id of the store that keeps the configuration file {@code fileId} on the system {@code systemName}
	 */
	public static String getStoreId(String fileId, String systemName) {
		return systemName + "/" + fileId; //$NON-NLS-1$
	}
}
