/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.category;

import com.ibm.rsaz.analysis.core.CoreMessages;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.progressMonitor.LocalizedSubProgressMonitor;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;

/**
 * The category used when a contribution names no class: runs its selected subcategories and rules in order.
 */
public class DefaultAnalysisCategory extends AbstractAnalysisCategory
{
	private static final int PROGRESS_SCALE = 10;

	/**
	 * Runs the owned elements selected in the history. A failing rule is logged and the others still run;
	 * cancelling throws OperationCanceledException.
	 */
	public void analyze(AnalysisHistory history, IProgressMonitor monitor)
	{
		List<AbstractAnalysisElement> elements = getOwnedElementsInHistory(history);
		monitor.beginTask(getLabel(), elements.size() * PROGRESS_SCALE);
		try
		{
			for (AbstractAnalysisElement element : elements)
			{
				if (monitor.isCanceled())
					throw new OperationCanceledException();
				try
				{
					if (element instanceof DefaultAnalysisCategory)
						((DefaultAnalysisCategory) element).analyze(history, new LocalizedSubProgressMonitor(monitor, PROGRESS_SCALE));
					else if (element instanceof AbstractAnalysisRule)
						analyzeRule(history, (AbstractAnalysisRule) element, monitor);
				}
				catch (OperationCanceledException e)
				{
					throw e;
				}
				catch (Exception e)
				{
					Log.severe(CoreMessages.bind(element instanceof AbstractAnalysisRule ? CoreMessages.execute_analyzeRule_failure
							: CoreMessages.execute_analyzeCategory_failure, element.getLabel()), e);
				}
			}
		}
		finally
		{
			monitor.done();
		}
	}

	private static void analyzeRule(AnalysisHistory history, AbstractAnalysisRule rule, IProgressMonitor monitor)
	{
		AnalysisHistoryElement historyElement = history.getHistoryElement(rule);
		monitor.subTask(rule.getLabel());
		historyElement.startElapsedTimer();
		try
		{
			rule.analyze(history);
		}
		finally
		{
			historyElement.stopElapsedTime();
		}
		monitor.worked(PROGRESS_SCALE);
	}

	/**
	 * @return the owned elements selected in the history, in registration order
	 */
	public List<AbstractAnalysisElement> getOwnedElementsInHistory(AnalysisHistory history)
	{
		List<AbstractAnalysisElement> list = new ArrayList<AbstractAnalysisElement>();
		for (AbstractAnalysisElement e : getOwnedElements())
			if (history.containsAnalysisElement(e))
				list.add(e);
		return list;
	}
}
