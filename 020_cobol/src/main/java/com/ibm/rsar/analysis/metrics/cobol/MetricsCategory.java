/*
 * Runs each analysis element of this category that the history selected, in order, giving every
 * element an equal slice of progress. Nested categories are analyzed recursively through a
 * sub-monitor, while metrics rules run against the provider's shared DataManager and are timed in
 * their history entries. A cancellation ends the whole run, but any other failure is logged and
 * the loop goes on to the next element.
 */
package com.ibm.rsar.analysis.metrics.cobol;

import com.ibm.rsar.analysis.metrics.cobol.internal.DataManager;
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

public class MetricsCategory extends DefaultAnalysisCategory {
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Acme, 5724-T07, Copyright Acme 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme."; //$NON-NLS-1$

	/*
	 * Progress units allotted to each owned analysis element.
	 */
	private static final int PROGRESS_SCALE = 10;

	@Override
	public void analyze(AnalysisHistory history, IProgressMonitor monitor) {
		// The provider must be a MetricsProvider, or this cast throws before any work starts.
		DataManager manager = ((MetricsProvider)getProvider()).getDataManager();
		List<AbstractAnalysisElement> ownedElements = getOwnedElementsInHistory(history);
		
		// Total work is the element count times the scale; three elements give 30 units.
		monitor.beginTask(getLabel(), ownedElements.size() * PROGRESS_SCALE);
		
		try {
			for (AbstractAnalysisElement element : ownedElements) {		
				
				if(monitor.isCanceled()){
					// Returning here still reaches the finally block, so the monitor is closed.
					return;
				}
				 
				switch(element.getElementType()){
				case 2: // category
					DefaultAnalysisCategory category = (DefaultAnalysisCategory) element;
					try {
						// The sub-monitor uses up this element's ten units of the parent's total.
						category.analyze(history, new LocalizedSubProgressMonitor(monitor, PROGRESS_SCALE));		
					} catch (OperationCanceledException e) {
						return;
					} catch (Exception e) {
						Log.severe(CoreMessages.bind(CoreMessages.execute_analyzeCategory_failure, category.getLabel() ), e);
					}
					break;
				case 3: // rule
					MetricsRule rule = (MetricsRule)element;
					try {
						// time the execution
						AnalysisHistoryElement historyElement = history.getHistoryElement(rule);
						monitor.subTask(rule.getLabel());
						historyElement.startElapsedTimer();
						rule.analyze(history, manager);
						historyElement.stopElapsedTime();
						
						monitor.subTask(""); //$NON-NLS-1$
						// Progress is reported only after a rule succeeds; a logged failure does
						// not advance it.
						monitor.worked(PROGRESS_SCALE);
						
					} catch (OperationCanceledException e) {
						return;
					} catch (Exception e) {
						Log.severe(CoreMessages.bind(CoreMessages.execute_analyzeRule_failure, rule.getLabel()), e);
					}
					
					break;
				default:
					// Unknown element types still advance by the scale, so the total is reached.
					monitor.worked(PROGRESS_SCALE);
					break;
				}
			}
			
		}finally{
			monitor.done();
		}
	}

}
