// Stand-in for IMVSFileMappingRoot of the z/OS tools: the mappings of MVS data sets to file extensions.
package com.ibm.ftt.resources.zos.mapping;

/**
 * Maps MVS data set members to local file extensions.
 */
public interface IMVSFileMappingRoot {
	/**
	 * @return the file extension for member {@code member} of data set {@code dsn}, or null when no mapping applies
	 */
	String getExtension(String dsn, String member);
}
