package com.ibm.rsar.analysis.xml.core.ui.internal.help;

import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import org.eclipse.ui.PlatformUI;

public final class HelpUtil
{

	/**
	 * Hide the constructor of this utility class
	 */
	private HelpUtil()
	{
		// don't allow it to be instantiated
	}

	/**
	 * Display help for a given object
	 * 
	 * @param object the object
	 */
	public static void displayHelp(Object object)
	{
		// Does nothing when the object maps to no element or the element has no help ID.
		AbstractAnalysisElement element = getHelpElement(object);
		String helpID = null;
		if (element != null)
		{
			helpID = element.getHelpID();
		}
		if (helpID != null)
		{
			PlatformUI.getWorkbench().getHelpSystem().displayHelp(helpID);
		}
	}

	/**
	 * Gets the help element for the specified object
	 * 
	 * @param object the object for which to get help
	 * @return the element whose help to display
	 */
	public static AbstractAnalysisElement getHelpElement(Object object)
	{
		// Unsupported types return null. History elements map to their analysis element, and
		// results map to the rule that owns them.
		AbstractAnalysisElement element = null;
		if (object instanceof AbstractAnalysisElement)
		{
			element = (AbstractAnalysisElement) object;
		}
		else if (object instanceof AnalysisHistoryElement)
		{
			AnalysisHistoryElement history = (AnalysisHistoryElement) object;
			element = history.getHistory().getAnalysisElement(history);
		}
		else if (object instanceof AbstractAnalysisResult)
		{
			element = ((AbstractAnalysisResult) object).getOwner();
		}
		return element;
	}
}
