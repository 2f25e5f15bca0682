/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.data;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A collector run by its composite (getCompositeDataCollectorId) for each artifact, through collect(); it reads
 * the composite's context data, and may itself be the composite of further leaves.
 */
public abstract class AbstractLeafDataCollector extends AbstractDataCollector
{
	/**
	 * Gathers this collector's data for the artifact now in its composite's context data.
	 */
	public abstract void collect();

	/**
	 * @return the id of the collector that runs this one
	 */
	public abstract String getCompositeDataCollectorId();

	/**
	 * A leaf does its work in collect(), called by its composite.
	 */
	@Override
	protected void startCollectingData(IProgressMonitor progressMonitor)
	{
		collect();
	}
}
