package com.ibm.rsar.analysis.metrics.pl1;

import com.ibm.rsar.analysis.metrics.pl1.internal.DataManager;
import com.ibm.rsaz.analysis.core.CoreMessages;
import com.ibm.rsaz.analysis.core.category.DefaultAnalysisCategory;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.progressMonitor.LocalizedSubProgressMonitor;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;

/**
 * Runs the nested categories and metrics rules of one history against the provider's shared
 * DataManager.
 */
public class MetricsCategory extends DefaultAnalysisCategory {

	// Tweak the relationship between ticks reported in the progress monitor
	// and the number of rules being processed.
	// To increase the granularity of the progress monitor, increase the PROGRESS_SCALE
	// value, and this should be a positive power of 10
	private static final int PROGRESS_SCALE = 10;
	
	/*
	 * Override to analyze each select rule with DataManager object
	 */
	@Override
	public void analyze(AnalysisHistory history, IProgressMonitor monitor) 
	{
		DataManager manager= ((MetricsProvider)getProvider()).getDataManager();
		List<AbstractAnalysisElement> ownedElementsInHistory = getOwnedElementsInHistory(history);
		
		monitor.beginTask(getLabel(), ownedElementsInHistory.size() * PROGRESS_SCALE);
		try
		{
			for (AbstractAnalysisElement element : ownedElementsInHistory)
			{
				// Returning from inside the try still reaches monitor.done in the finally block.
				if (monitor.isCanceled()) return;
				
				int elementType= element.getElementType();
				// 2 = category, 3 = rule
				if (elementType == 2)
				{
					DefaultAnalysisCategory category= (DefaultAnalysisCategory) element;
					try
					{
						// The sub-monitor consumes this element's PROGRESS_SCALE ticks, so no
						// worked call follows.
						category.analyze(history, new LocalizedSubProgressMonitor(monitor,PROGRESS_SCALE));
					}
					catch (OperationCanceledException oce)
					{
						// abandon analysis
						return;
					}
					catch (Exception ex)
					{
						// A failing category is logged and skipped, and the loop goes on to the
						// next element.
						Log.severe(CoreMessages.bind(CoreMessages.execute_analyzeCategory_failure, category.getLabel()), ex);
					}
				}
				else if (elementType == 3)
				{	
					MetricsRule rule= (MetricsRule) element;
					try
					{
						AnalysisHistoryElement historyElement= history.getHistoryElement(rule);
						
						monitor.subTask(rule.getLabel());
						historyElement.startElapsedTimer();
						// Every rule shares the same manager, so its data must be collected before
						// categories run.
						rule.analyze(history, manager);
						historyElement.stopElapsedTime();
						monitor.subTask(""); //$NON-NLS-1$
						// Skipped when the rule throws, so the bar can end short, but done still
						// closes it.
						monitor.worked(PROGRESS_SCALE);
					}
					catch (OperationCanceledException oce)
					{
						// abandon analysis
						return;
					}
					catch (Exception ex)
					{
						Log.severe(CoreMessages.bind(CoreMessages.execute_analyzeRule_failure, rule.getLabel()), ex);
					}
				}
				else
				{
					// Elements of any other type still use up their ticks so the total stays
					// consistent.
					monitor.worked(PROGRESS_SCALE);
				}
			}
		}
		finally
		{
			monitor.done();
		}
	}	
}
