package com.ibm.rsar.analysis.workbench;

import com.ibm.rsaz.analysis.core.ui.views.ResultsFrameView;

import org.eclipse.debug.ui.IDebugUIConstants;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

/**
 * The layout of the workbench start: the Project Explorer beside the editor area (reports, sources), above the
 * analysis results view; the Run menu's launch actions (Run Configurations...).
 */
public class AnalysisPerspective implements IPerspectiveFactory
{
	/** The id of this perspective. */
	public static final String ID = "com.ibm.rsar.analysis.workbench.perspective"; //$NON-NLS-1$

	@Override
	public void createInitialLayout(IPageLayout layout)
	{
		// The editor area keeps the top 35% of the window; the results view gets the rest below
		// it.
		layout.addView(ResultsFrameView.ID, IPageLayout.BOTTOM, 0.35f, layout.getEditorArea());
		// Added after the bottom split, so the explorer takes the left 25% of the editor area
		// only, above the results view.
		layout.addView(IPageLayout.ID_PROJECT_EXPLORER, IPageLayout.LEFT, 0.25f, layout.getEditorArea());
		layout.addActionSet(IDebugUIConstants.LAUNCH_ACTION_SET);
	}
}
