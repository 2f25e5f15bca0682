/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.quickfix;

import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import org.eclipse.core.runtime.IStatus;

/**
 * A fix for an analysis result, started from the results view.
 */
public abstract class AbstractAnalysisQuickFix
{
	/**
	 * Fixes the source the result points at.
	 *
	 * @return OK when fixed, CANCEL when the user or the fix gave up, an error otherwise
	 */
	public abstract IStatus quickfix(AbstractAnalysisResult result);
}
