/*
 * Shows a BEAM result by scheduling a background job that posts a call to PathUtil.showLine, with
 * the result's error location, onto the SWT UI thread.
 */
package com.ibm.rsar.analysis.beam.ui.viewer;

import com.ibm.rsar.analysis.beam.core.result.BEAMAnalysisResult;
import com.ibm.rsar.analysis.beam.ui.BEAMMessages;
import com.ibm.rsar.analysis.beam.ui.util.PathUtil;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.viewer.IAnalysisViewer;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Display;

/**
 * Viewer of the BEAM result
 */
public class BEAMAnalysisViewer implements IAnalysisViewer {
	
	/* (non-Javadoc)
	 * @see com.ibm.rsaz.analysis.core.viewer.IAnalysisViewer#showView(com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult)
	 */
	public void showView(AbstractAnalysisResult result) {
		// The result must be a BEAMAnalysisResult, or this cast throws ClassCastException before
		// any job is scheduled; final lets the anonymous classes below capture it.
		final BEAMAnalysisResult beamResult = (BEAMAnalysisResult)result; 
		
		Job job = new Job(BEAMMessages.SHOW_BEAM_REASULT_DETAILS) {
			protected IStatus run(IProgressMonitor monitor) {
				
				// asyncExec queues the runnable on the display thread, where SWT allows widget
				// access, and returns at once, so the job reports OK without waiting for the line
				// to be shown.
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						PathUtil.showLine(beamResult.getErrorLocation());						
					}
				});
			
				return Status.OK_STATUS;
			}
		};
		
		job.schedule();
		
	}
}
