/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.data;

import java.util.Set;

/**
 * A composite collector that passes options on to its children.
 */
public interface DataCollectionOptionsDelegate
{
	Set<? extends DataCollectionOptions> getOptionsToDelegate();
}
