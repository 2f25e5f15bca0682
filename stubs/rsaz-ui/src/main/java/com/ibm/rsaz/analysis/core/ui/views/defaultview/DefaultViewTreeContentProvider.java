/* Stand-in for the analysis framework's UI plug-in (com.ibm.rsaz.analysis.core.ui), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.ui.views.defaultview;

import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;

/**
 * The tree of one provider in a history: the provider's history element, its categories, their rules, and the
 * visible results of each rule.
 */
public class DefaultViewTreeContentProvider implements ITreeContentProvider
{
	private final AnalysisHistory history;
	private final AbstractAnalysisProvider provider;

	/**
	 * @param history the analysis run
	 * @param provider the provider whose part of the run is shown
	 */
	public DefaultViewTreeContentProvider(AnalysisHistory history, AbstractAnalysisProvider provider)
	{
		this.history = history;
		this.provider = provider;
	}

	@Override
	public Object[] getElements(Object input)
	{
		AnalysisHistoryElement root = history.getHistoryElement(provider);
		return root == null ? new Object[0] : new Object[] { root };
	}

	@Override
	public Object[] getChildren(Object parent)
	{
		if (parent instanceof AnalysisHistoryElement)
		{
			AnalysisHistoryElement historyElement = (AnalysisHistoryElement) parent;
			AbstractAnalysisElement element = history.getAnalysisElement(historyElement);
			if (element != null && element.getElementType() == 3)
			{
				List<AbstractAnalysisResult> visible = new ArrayList<AbstractAnalysisResult>();
				for (AbstractAnalysisResult result : history.getResults(element))
					if (result.isVisible())
						visible.add(result);
				return visible.toArray();
			}
			return historyElement.getOwnedMembers().toArray();
		}
		return new Object[0];
	}

	@Override
	public Object getParent(Object element)
	{
		if (element instanceof AbstractAnalysisResult && ((AbstractAnalysisResult) element).getOwner() != null)
			return history.getHistoryElement(((AbstractAnalysisResult) element).getOwner());
		return null;
	}

	@Override
	public boolean hasChildren(Object element)
	{
		if (element instanceof AnalysisHistoryElement)
		{
			AnalysisHistoryElement historyElement = (AnalysisHistoryElement) element;
			AbstractAnalysisElement analysisElement = history.getAnalysisElement(historyElement);
			if (analysisElement != null && analysisElement.getElementType() == 3)
				return historyElement.getVisibleResults() > 0;
			return !historyElement.getOwnedMembers().isEmpty();
		}
		return false;
	}
}
