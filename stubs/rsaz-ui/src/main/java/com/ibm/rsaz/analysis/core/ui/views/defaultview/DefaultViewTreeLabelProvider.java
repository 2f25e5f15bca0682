/* Stand-in for the analysis framework's UI plug-in (com.ibm.rsaz.analysis.core.ui), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.ui.views.defaultview;

import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;
import com.ibm.rsaz.analysis.core.ui.AnalysisUIPlugin;
import com.ibm.rsaz.analysis.core.ui.UIMessages;

import java.text.NumberFormat;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Labels of the default result tree: an element with its count of visible results and its run time, a result
 * with its text; the icons come from the contributions.
 */
public class DefaultViewTreeLabelProvider extends LabelProvider
{
	@Override
	public String getText(Object obj)
	{
		if (obj instanceof AnalysisHistoryElement)
		{
			AnalysisHistoryElement historyElement = (AnalysisHistoryElement) obj;
			AbstractAnalysisElement element = historyElement.getHistory().getAnalysisElement(historyElement);
			if (element == null)
				return super.getText(obj);
			String label = element instanceof AbstractAnalysisRule && element.getVisibleParameterCount() > 0
					? ((AbstractAnalysisRule) element).getLabelWithParameters()
					: element.getLabel();
			int count = historyElement.getHistory().countHistoryResults(historyElement).getResultCount();
			NumberFormat format = NumberFormat.getNumberInstance();
			return label + ' ' + UIMessages.bind(count == 1 ? UIMessages.result_label_single : UIMessages.result_label,
					format.format(count), format.format(executionTime(historyElement)));
		}
		if (obj instanceof AbstractAnalysisResult)
			return ((AbstractAnalysisResult) obj).getLabelWithVariables();
		return super.getText(obj);
	}

	/**
	 * @return the time of a rule, or the time of the rules under a provider or category
	 */
	private static long executionTime(AnalysisHistoryElement historyElement)
	{
		AbstractAnalysisElement element = historyElement.getHistory().getAnalysisElement(historyElement);
		if (element != null && element.getElementType() == 3)
			return historyElement.getElapsedTime();
		long time = 0;
		for (AnalysisHistoryElement member : historyElement.getOwnedMembers())
			time += executionTime(member);
		return time;
	}

	@Override
	public Image getImage(Object obj)
	{
		if (obj instanceof AnalysisHistoryElement)
		{
			AbstractAnalysisElement element = ((AnalysisHistoryElement) obj).getHistory().getAnalysisElement((AnalysisHistoryElement) obj);
			return element == null ? null : AnalysisUIPlugin.getImage(element.getPluginId(), element.getIconName());
		}
		if (obj instanceof AbstractAnalysisResult && ((AbstractAnalysisResult) obj).getOwner() != null)
			return AnalysisUIPlugin.getImage(((AbstractAnalysisResult) obj).getOwner().getPluginId(), ((AbstractAnalysisResult) obj).getIconName());
		return super.getImage(obj);
	}
}
