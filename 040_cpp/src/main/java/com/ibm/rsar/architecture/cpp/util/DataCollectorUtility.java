package com.ibm.rsar.architecture.cpp.util;

import java.io.File;
import java.io.IOException;

/**
 * Helpers of the C++ data collectors.
 */
public final class DataCollectorUtility {

	private DataCollectorUtility() {
	}

	/**
	 * @param first a file path
	 * @param second another file path
	 * @return true if both paths name the same file (compared in canonical form)
	 */
	public static boolean compareFileNames(String first, String second) {
		// A null path never matches, not even another null.
		if (first == null || second == null) {
			return false;
		}
		try {
			// Canonical paths resolve . and .. segments and symbolic links before comparing.
			return new File(first).getCanonicalPath().equals(new File(second).getCanonicalPath());
		} catch (IOException e) {
			// If canonicalisation fails, absolute paths are compared instead. Relative paths still
			// match, but links are no longer resolved.
			return new File(first).getAbsolutePath().equals(new File(second).getAbsolutePath());
		}
	}
}
