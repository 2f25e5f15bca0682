// Stand-in for PdsDirectory of IBM JZOS: the member list of a PDS, read from its local folder.
package com.ibm.jzos;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * The directory of a partitioned data set (see {@link ZFile} for where data sets are): one member per file of its
 * folder, named by the file name up to its first '.'.
 */
public class PdsDirectory {
	private final List<MemberInfo> members = new ArrayList<MemberInfo>();

	/**
	 * @param name {@code //'DSN'}
	 * @throws IOException when the data set is not a PDS
	 */
	public PdsDirectory(String name) throws IOException {
		File folder = ZFile.toFile(name);
		File[] files = folder == null ? null : folder.listFiles(File::isFile);
		if (files == null) {
			throw new FileNotFoundException(name);
		}
		Arrays.sort(files);
		for (File file : files) {
			int dot = file.getName().indexOf('.');
			members.add(new MemberInfo(dot < 0 ? file.getName() : file.getName().substring(0, dot)));
		}
	}

	/**
	 * @return the {@link MemberInfo} of each member, by name
	 */
	public Iterator<MemberInfo> iterator() {
		return members.iterator();
	}

	public void close() throws IOException {
		members.clear();
	}

	/** A member of the directory. */
	public static class MemberInfo {
		private final String name;

		MemberInfo(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}
}
