package com.ibm.rsar.analysis.metrics.pl1;

import com.ibm.rsaz.analysis.core.data.AbstractDataCollector;
import com.ibm.rsaz.analysis.core.data.AnalysisData;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Data collector for the PL1 metrics analysis
 * 
 *
 */
public final class MetricsDataCollector extends AbstractDataCollector
{
	/**
	 * Only reports progress; no data is collected here.
	 */
	protected void startCollectingData(IProgressMonitor progressMonitor)
	{
		try 
		{
			// One tick only, because this collector gathers no data.
			progressMonitor.beginTask(getLabel(), 1);
			progressMonitor.subTask(""); //$NON-NLS-1$
			progressMonitor.worked(1);
		}
		finally
		{
			progressMonitor.done();
		}		
	}
	
	/**
	 * PL1 Metrics analysis doesn't create analysis data.
	 */
	@Override
	public AnalysisData createAnalysisData()
	{
		// Callers must handle a null result, since no analysis data is produced.
		return null;
	}
	
	@Override
	public String getLabel()
	{
		return Messages.MetricsDataCollector_LABEL;
	}	
}
