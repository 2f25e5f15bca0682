/* Stand-in for the analysis framework's UI plug-in (com.ibm.rsaz.analysis.core.ui), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.ui.model;

import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;

/**
 * The input of viewers that show the analysis providers: it holds the root of the analysis tree.
 */
public class ProviderModel
{
	private final AnalysisProviderManager manager;

	/**
	 * @param manager the root of the analysis tree
	 */
	public ProviderModel(AnalysisProviderManager manager)
	{
		this.manager = manager;
	}

	public AnalysisProviderManager getManager()
	{
		return manager;
	}
}
