/*
 * Opens the workspace file behind a metrics result in a text editor and highlights the result's
 * range. showView casts the result to MetricsResult and schedules a Job. The Job passes the editor
 * work to the display thread, which resolves the file from the result's path, opens it, saves it
 * if it is dirty, and then selects the start and length span.
 */
package com.ibm.rsar.analysis.metrics.pl1.internal;

import com.ibm.rsar.analysis.metrics.pl1.Messages;
import com.ibm.rsar.analysis.metrics.pl1.MetricsResult;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.viewer.IAnalysisViewer;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.texteditor.ITextEditor;

/**
 * Viewer for the metrics analysis of PL/I. The generic AnalysisViewer will call
 * into this class.
 */
public class MetricsViewer implements IAnalysisViewer {
  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ibm.rsaz.analysis.core.viewer.IAnalysisViewer#showView(com.ibm.rsaz.analysis
   * .core .result.AbstractAnalysisResult)
   */
  public void showView(AbstractAnalysisResult result) {
    // Any result that is not a MetricsResult throws ClassCastException here; the final local lets
    // the inner classes read it.
    final MetricsResult specificResult = (MetricsResult) result;

    Job job = new Job(Messages.VIEWER_OPEN) {
      protected IStatus run(IProgressMonitor monitor) {
        // Workbench and editor calls run on the UI thread; asyncExec queues this runnable and does
        // not wait for it.
        Display.getDefault().asyncExec(new Runnable() {
          public void run() {

            Path path = new Path(specificResult.getResourcePath());
            IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(path);

            // A path with no existing file is skipped, so no editor opens.
            if ((file != null) && file.exists()) {
              try {
                IWorkbenchPage workbenchPage = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
                  .getActivePage();
                // The cast assumes the editor opened for this file is a text editor.
                final ITextEditor editor = (ITextEditor) IDE.openEditor(workbenchPage, file, true);

                if (editor.isDirty()){
                    editor.doSave(null);
                }
                
                editor.selectAndReveal(specificResult.getStart(), specificResult.getLengthSelection());

              }
              catch (PartInitException e) {
                // If the editor fails to open, the error is logged and nothing is selected.
                Log.severe("", e); //$NON-NLS-1$
              }
            }
          }
        });
        // OK is returned before the queued UI work runs, so its outcome never reaches the job
        // status.
        return Status.OK_STATUS;
      }
    };

    job.schedule();
  }
}
