package com.ibm.rsar.analysis.metrics.cobol;

import com.ibm.rsaz.analysis.core.data.AbstractDataCollector;
import com.ibm.rsaz.analysis.core.data.AnalysisData;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * The data collector of the metrics analysis. It collects no data itself.
 *
 */
public final class MetricsDataCollector  extends AbstractDataCollector {
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Acme, 5724-T07, Copyright Acme 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme."; //$NON-NLS-1$

	/**
	 * Default constructor.
	 */
	public MetricsDataCollector (){
		super();
	}
	
	@Override
	protected void startCollectingData (IProgressMonitor progressMonitor){
		/*
		 * There are no data to collect.
		 */
		try {
			// A single unit of work keeps progress reporting consistent even though nothing is
			// collected.
			progressMonitor.beginTask(this.getLabel(),1);
			progressMonitor.subTask(""); //$NON-NLS-1$
			progressMonitor.worked(1);			
		} finally {
			// Always called, so the monitor is closed even if reporting throws.
			progressMonitor.done();
		}
	}

	@Override
	public AnalysisData createAnalysisData() {
		// no analysis data
		return null;
	}

	public String getLabel() {
		return Messages.MetricsDataCollector_LABEL;
	}
}
