package com.ibm.rsar.analysis.metrics.oo.ui;

import com.ibm.rsar.analysis.metrics.oo.ui.actions.MetricsResultSelectionAction;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.viewer.IAnalysisViewer;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.texteditor.ITextEditor;

/**
 * This class is the viewer for the OO Metrics
 *
 */

public class OOMetricsViewer implements IAnalysisViewer
{
  /*
   * This method is used to show view for OO Metrics results.
   * In this viewer we are maintaining a selection mechanism that enables opening file corresponding to the metrics result.
   */
  public void showView (AbstractAnalysisResult result)
  {
    // Unchecked cast: showView only works for results built by MetricsResultSelectionAction, and
    // any other result type throws ClassCastException.
    final MetricsResultSelectionAction.ResultWrapper resultWrapper = (MetricsResultSelectionAction.ResultWrapper)result;
    // The job does no work itself and returns OK at once. The editor is opened on the UI thread by
    // the asyncExec below, because widgets must not be touched from the job thread.
    Job job = new Job(Messages.viewer_open){
      protected IStatus run(IProgressMonitor monitor){

        Display.getDefault().asyncExec(new Runnable(){
          public void run(){
            // getFile only makes a handle, so the exists check below is what guards against a
            // deleted resource.
            IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(resultWrapper.getIResource().getFullPath());
            //open the file
            if (file != null && file.exists()){
              try{
                // The cast assumes the default editor for the file is a text editor. The call
                // needs an active workbench window, which is present when this runs from the UI
                // thread.
                ITextEditor editor = (ITextEditor)IDE.openEditor(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage(), file,
                  true);//activate
                // save if needed
                if (editor.isDirty()){
                  // Dirty editor contents are saved before selecting, so the node offsets from the
                  // analysis are applied to the text as it stands on disk.
                  editor.doSave(null);
                }
                //set the selection
                editor.selectAndReveal(resultWrapper.getNodeStart(), resultWrapper.getNodeLength());
              }catch (PartInitException e){
                // An editor that fails to open is only logged, and the job still reports OK.
                Log.severe("", e);
              }
            }
          }
        });
        return Status.OK_STATUS;
      }
    };
    job.schedule();
  }
}
