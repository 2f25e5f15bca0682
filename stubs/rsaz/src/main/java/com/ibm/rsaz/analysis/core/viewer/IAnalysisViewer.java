/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.viewer;

import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

/**
 * Opens an analysis result for the user.
 */
public interface IAnalysisViewer
{
	void showView(AbstractAnalysisResult result);
}
