/* Stand-in for the analysis framework's UI plug-in (com.ibm.rsaz.analysis.core.ui), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.ui.views;

import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;

/**
 * The results of one provider in one history, shown in a ResultTab of the ResultsFrameView. A provider registers
 * its view class through the extension point com.ibm.rsaz.analysis.core.ui.analysisResultView
 * (&lt;analysisResultView provider="provider id" class="..."/&gt;); providers without one get ResultViewDefault.
 * The frame makes a new instance for each tab.
 */
public abstract class AbstractAnalysisResultView
{
	/**
	 * Builds the view in the tab: its widgets in tab.getContent() (which has a GridLayout), its tool bar in
	 * tab.getToolbarContent().
	 *
	 * @param view the results view
	 * @param tab the tab of this provider
	 * @param history the analysis run
	 * @param provider the provider whose results are shown
	 */
	public abstract void createComposite(ResultsFrameView view, ResultTab tab, AnalysisHistory history, AbstractAnalysisProvider provider);

	/**
	 * Called when the tab closes: releases listeners and managers (the widgets go with the tab).
	 */
	public abstract void dispose();
}
