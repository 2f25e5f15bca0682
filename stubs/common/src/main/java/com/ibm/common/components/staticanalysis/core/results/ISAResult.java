/* Stand-in for com.ibm.common.components.staticanalysis (the static-analysis results model), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.common.components.staticanalysis.core.results;

import com.ibm.common.components.staticanalysis.core.rules.ISARuleProvider;

import java.util.List;

/**
 * The results of one static-analysis run: its rule providers (with their rules and rule results) and the files
 * the results name.
 */
public interface ISAResult
{
	List<ISARuleProvider> getRuleProviders();

	List<ISAFile> getFiles();
}
