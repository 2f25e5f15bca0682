/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.data;

import java.util.Set;

/**
 * A provider that asks for collection options.
 */
public interface DataCollectionOptionsProvider
{
	Set<DataCollectionOptions> getOptions();

	/**
	 * Fills the set that getOptions returns.
	 */
	void populateOptions();
}
