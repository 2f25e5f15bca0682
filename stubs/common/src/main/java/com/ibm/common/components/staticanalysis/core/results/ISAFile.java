/* Stand-in for com.ibm.common.components.staticanalysis (the static-analysis results model), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.common.components.staticanalysis.core.results;

import java.io.File;

/**
 * A file named by the results: a source file, or an image of a result.
 */
public interface ISAFile
{
	/**
	 * @return the name the file was created with (its path in the workspace or on disk)
	 */
	String getName();

	String getQualifiedName();

	/**
	 * @return the file on disk, or null
	 */
	File getFile();
}
