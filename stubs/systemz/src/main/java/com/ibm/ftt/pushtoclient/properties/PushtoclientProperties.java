// Stand-in for the push-to-client properties of a connection (com.ibm.ftt.pushtoclient).
package com.ibm.ftt.pushtoclient.properties;

/**
 * Push-to-client settings of a connection.
 */
public class PushtoclientProperties {
	/**
	 * @return the permission of pushed files (system property {@code com.ibm.ftt.pushtoclient.filePermission},
	 *         default {@code rw-r--r--})
	 */
	public String getFilePermission() {
		return System.getProperty("com.ibm.ftt.pushtoclient.filePermission", "rw-r--r--"); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
