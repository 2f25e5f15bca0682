/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.rule;

import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.quickfix.AbstractAnalysisQuickFix;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.viewer.IAnalysisViewer;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;

/**
 * A rule (element type 3): analyzes the resource its provider has set for the history and records results.
 */
public abstract class AbstractAnalysisRule extends AbstractAnalysisElement
{
	private IAnalysisViewer viewer;
	private AbstractAnalysisQuickFix quickFix;

	/**
	 * Runs the rule for one history. The provider has stored what to analyze under its own property key.
	 */
	public abstract void analyze(AnalysisHistory history);

	@Override
	public int getElementType()
	{
		return 3;
	}

	/**
	 * Records a result of this rule in the history with that id; the history must exist.
	 */
	public void addHistoryResultSet(String historyId, AbstractAnalysisResult result)
	{
		AnalysisHistory history = AnalysisHistoryFactory.instance().getHistory(historyId);
		if (history == null)
			throw new IllegalArgumentException("No analysis history " + historyId); //$NON-NLS-1$
		if (result.getHistoryId() == null)
			result.setHistoryId(historyId);
		history.addResult(this, result);
	}

	/**
	 * @return the ids of the data collectors whose data this rule reads (see AnalysisDataCollectorsManager)
	 */
	public Set<String> getBasicRequiredDataCollectorsID()
	{
		return new HashSet<String>();
	}

	/**
	 * @return the id of the owning category, or null
	 */
	public String getOwnerId()
	{
		return getOwner() == null ? null : getOwner().getId();
	}

	/**
	 * @return the label with each "%name%" token replaced by that parameter's value
	 */
	public String getLabelWithParameters()
	{
		String text = getLabel();
		for (AnalysisParameter p : getParameterList())
			text = text.replace("%" + p.getName() + "%", p.getValue()); //$NON-NLS-1$ //$NON-NLS-2$
		return text;
	}

	/**
	 * @return the viewer named by the "viewer" attribute of the rule's contribution, or null
	 */
	public IAnalysisViewer getViewer()
	{
		if (viewer == null && getConfigurationElement() != null && getConfigurationElement().getAttribute("viewer") != null) //$NON-NLS-1$
		{
			try
			{
				viewer = (IAnalysisViewer) getConfigurationElement().createExecutableExtension("viewer"); //$NON-NLS-1$
			}
			catch (CoreException e)
			{
				Log.severe(e.getLocalizedMessage(), e);
			}
		}
		return viewer;
	}

	/**
	 * @return the fix named by the "quickfix" attribute of the rule's contribution, or null
	 */
	public AbstractAnalysisQuickFix getQuickFix()
	{
		if (quickFix == null && getConfigurationElement() != null && getConfigurationElement().getAttribute("quickfix") != null) //$NON-NLS-1$
		{
			try
			{
				quickFix = (AbstractAnalysisQuickFix) getConfigurationElement().createExecutableExtension("quickfix"); //$NON-NLS-1$
			}
			catch (CoreException e)
			{
				Log.severe(e.getLocalizedMessage(), e);
			}
		}
		return quickFix;
	}
}
