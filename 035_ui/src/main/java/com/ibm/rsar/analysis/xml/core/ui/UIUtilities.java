package com.ibm.rsar.analysis.xml.core.ui;

import com.ibm.rsar.analysis.xml.core.XMLResult;
import com.ibm.rsar.analysis.xml.core.validator.IValidationError;
import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;
import com.ibm.rsaz.analysis.core.ui.AnalysisUIPlugin;

import java.text.NumberFormat;

import org.eclipse.osgi.util.TextProcessor;
import org.eclipse.swt.graphics.Image;

/**
 * Shared labels and icons for the XML analysis tree, used by the label provider.
 */
public class UIUtilities
{
	private static final String ICONS_ANALYSISCATEGORY_OBJ_GIF = "icons/analysiscategory_obj.gif";//$NON-NLS-1$;

	/**
	 * Get the label used in the tree or view for a given result
	 * 
	 * @param result result
	 * 
	 * @return a String representing this result, displayed in the rule browser
	 */
	public static String getLabel(final AbstractAnalysisResult result)
	{
		// XML results supply their own label; other results get the label with variables filled
		// in.
		if (result instanceof XMLResult)
		{
			return result.getLabel();
		}
		return result.getLabelWithVariables();
	}

	/**
	 * Get the label used in the tree or view for a specified history element
	 * instance, including the number of results found
	 * 
	 * @param historyElement history element
	 * @param hideInvisible hide invisible results
	 * 
	 * @return a String representing this history element, displayed in the rule browser
	 */
	public static String getLabel(AnalysisHistoryElement historyElement, boolean hideInvisible)
	{
		// Rules with parameters show them in the label; every other element uses its plain label.
		AbstractAnalysisElement element = historyElement.getHistory().getAnalysisElement(historyElement);
		String label = null;
		if (element instanceof AbstractAnalysisRule && ((AbstractAnalysisRule) element).getParameterCount() > 0)
		{
			label = ((AbstractAnalysisRule) element).getLabelWithParameters();
		}
		else
			label = element.getLabel();

		AnalysisHistory.AnalysisHistoryResultTracker result = historyElement.getHistory().countHistoryResults(historyElement);
		StringBuffer sb = new StringBuffer(label);
		sb.append(" ").append(formatResult(result, hideInvisible)); //$NON-NLS-1$
		// Runs the text through TextProcessor with "[" as a delimiter so the label keeps its order
		// in bidirectional locales.
		label = TextProcessor.process(sb.toString(), "["); //$NON-NLS-1$
		return label;
	}

	/**
	 * Format the analysis result
	 * 
	 * @param result result tracker
	 * @param hideInvisible hide invisible results
	 * 
	 * @return a String the formatted result
	 */
	public static String formatResult(AnalysisHistory.AnalysisHistoryResultTracker result, boolean hideInvisible)
	{
		// Invisible results are added to the count only when they are not being hidden, so the
		// number matches what the tree shows.
		int resultCount = result.getResultCount();

		if (!hideInvisible)
			resultCount = resultCount + result.getInvisibleResultCount();

		String resultStr = null;
		// Exactly one result picks the singular message; zero and every other count use the plural
		// one. Both count and execution time are formatted for the current locale, e.g. 1234 as
		// "1,234".
		if (resultCount == 1)
			resultStr = com.ibm.rsaz.analysis.core.ui.UIMessages.bind(com.ibm.rsaz.analysis.core.ui.UIMessages.result_label_single, new Object[] {
				NumberFormat.getNumberInstance().format(resultCount),
				NumberFormat.getNumberInstance().format(result.getExecutionTime())});
		else
			resultStr = com.ibm.rsaz.analysis.core.ui.UIMessages.bind(com.ibm.rsaz.analysis.core.ui.UIMessages.result_label, new Object[] {
				NumberFormat.getNumberInstance().format(resultCount),
				NumberFormat.getNumberInstance().format(result.getExecutionTime())});
		return resultStr;
	}

	public static Image getCategoryImage()
	{
		return AnalysisUIPlugin.getImage(AnalysisCorePlugin.getPluginId(), ICONS_ANALYSISCATEGORY_OBJ_GIF);
	}

	/**
	 * Attempts to get an image representing the object passed in, if unable to find, null is returned
	 * @param obj the object to get image from
	 * @return the image that represents the object
	 */
	public static Image getImage(Object obj)
	{
		// Returns null for any other type so the caller can fall back to a default image.
		Image image = null;
		if (obj instanceof AnalysisHistoryElement)
		{
			AbstractAnalysisElement analysisElement = ((AnalysisHistoryElement) obj).getHistory()
					.getAnalysisElement((AnalysisHistoryElement) obj);
			image = AnalysisUIPlugin.getImage(analysisElement.getPluginId(), analysisElement.getIconName());
		}
		else if (obj instanceof AbstractAnalysisResult)
		{
			// Result icons are resolved against the plugin of the rule that owns the result.
			image = AnalysisUIPlugin.getImage(((AbstractAnalysisResult) obj).getOwner().getPluginId(),
					((AbstractAnalysisResult) obj).getIconName());
		}
		else if (obj instanceof IValidationError)
		{
			image = AnalysisUIPlugin.getImage(AnalysisCorePlugin.getPluginId(), ((IValidationError) obj).getIconName());
		}
		return image;
	}
}
