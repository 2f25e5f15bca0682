/* Stand-in for com.ibm.common.components.staticanalysis (the static-analysis results model), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.common.components.staticanalysis.core.results.importers;

import com.ibm.common.components.staticanalysis.core.results.ISAFile;
import com.ibm.common.components.staticanalysis.core.results.ISASource;

import java.io.File;

/**
 * A file of results being built; it is its own source.
 */
public interface ISAImportFile extends ISAFile, ISASource
{
	void setFile(File file);

	void setQualifiedName(String name);
}
