package com.ibm.rsar.team.ui.advisor.action;

import com.ibm.team.filesystem.ide.ui.process.DeliverOperationProblemResolution;
import com.ibm.team.process.common.advice.IAdvisorInfo;
import com.ibm.team.scm.client.IWorkspaceConnection;
import com.ibm.team.scm.common.process.DeliverOperationData;

import java.util.List;

import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * A problem resolution delegate that opens the analysis results view.
 * 
 */
public class RSARAdvisorResolutionDelegate extends DeliverOperationProblemResolution {

  public RSARAdvisorResolutionDelegate() {
  }

  public boolean mayBeApplicable(IAdvisorInfo info) {
    return true;
  }

  @Override
  protected boolean execute(Shell parent, DeliverOperationData data, List acceptChangeSets,
      IWorkspaceConnection destination) {
  	
  	// Display the results
  	try {
			// The view id must match the id the view is registered under, or showView throws
			// PartInitException and nothing opens.
			PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView("com.ibm.rsaz.analysis.core.ui.views.ResultsFrameView");
		} catch (PartInitException e) {
			// the view could not be opened; nothing else to do
		}
    // Returning false makes opening the view the only effect of this resolution.
    return false;
  }

}
