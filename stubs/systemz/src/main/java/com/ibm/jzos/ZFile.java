// Stand-in for ZFile of IBM JZOS (z/OS data sets from Java): data sets are files and folders of a local folder.
package com.ibm.jzos;

import java.io.File;

/**
 * z/OS data set names on this machine: the folder named by the system property {@value #DATASETS} holds the data
 * sets; a partitioned data set (PDS) {@code A.B} is its sub-folder {@code A.B}, member {@code M} the file {@code M}
 * (or {@code M.<extension>}) in it, a sequential data set a file.
 */
public final class ZFile {
	/** System property naming the local folder that holds the data sets. */
	public static final String DATASETS = "com.ibm.jzos.datasets"; //$NON-NLS-1$

	private ZFile() {
	}

	/**
	 * @param name {@code //'DSN'} or {@code //'DSN(MEMBER)'}
	 * @return whether the data set or member exists
	 */
	public static boolean exists(String name) {
		// Gives false for every name while the data set folder property is unset; JZOS checks the
		// host catalog.
		File file = toFile(name);
		return file != null && file.exists();
	}

	/**
	 * @return the local file or folder standing for {@code //'DSN'} or {@code //'DSN(MEMBER)'}, or null for other
	 *         names (DD names) or when no data set folder is set
	 */
	static File toFile(String name) {
		String root = System.getProperty(DATASETS);
		if (root == null || !name.startsWith("//'") || !name.endsWith("'")) { //$NON-NLS-1$ //$NON-NLS-2$
			return null;
		}
		String dsn = name.substring(3, name.length() - 1).trim();
		int open = dsn.indexOf('(');
		if (open < 0) {
			return new File(root, dsn);
		}
		File pds = new File(root, dsn.substring(0, open));
		String member = dsn.substring(open + 1, dsn.length() - 1);
		File[] files = pds.listFiles((dir, n) -> n.equals(member) || n.startsWith(member + ".")); //$NON-NLS-1$
		return files != null && files.length > 0 ? files[0] : new File(pds, member);
	}
}
