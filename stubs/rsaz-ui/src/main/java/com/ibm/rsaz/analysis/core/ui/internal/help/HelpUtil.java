/* Stand-in for the analysis framework's UI plug-in (com.ibm.rsaz.analysis.core.ui), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.ui.internal.help;

import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import org.eclipse.ui.PlatformUI;

/**
 * Shows the help (the "helpID" of the contribution) of an analysis element.
 */
public final class HelpUtil
{
	private HelpUtil()
	{
	}

	/**
	 * Shows the help of an element, of the element of a history element, or of the rule of a result; does nothing
	 * for other objects and for elements without help.
	 */
	public static void displayHelp(Object object)
	{
		AbstractAnalysisElement element = null;
		if (object instanceof AbstractAnalysisElement)
			element = (AbstractAnalysisElement) object;
		else if (object instanceof AnalysisHistoryElement)
			element = ((AnalysisHistoryElement) object).getHistory().getAnalysisElement((AnalysisHistoryElement) object);
		else if (object instanceof AbstractAnalysisResult)
			element = ((AbstractAnalysisResult) object).getOwner();
		String helpId = element == null ? null : element.getHelpID();
		if (helpId != null && PlatformUI.isWorkbenchRunning())
			PlatformUI.getWorkbench().getHelpSystem().displayHelp(helpId);
	}
}
