package com.ibm.rsar.team.ui;

import static org.junit.Assert.assertEquals;

import com.ibm.team.filesystem.ide.ui.process.DeliverOperationProblemResolution;
import com.ibm.team.process.common.advice.IAdvisorInfo;

import java.util.Collections;
import java.util.Map;


import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.junit.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

/**
 * The quick fix of the deliver advisor's problem, as the Team Advisor view finds it for the
 * problem type: in the running workbench it opens the analysis results view.
 */
public class AdvisorResolutionTest
{
	private static final String VIEW = "com.ibm.rsaz.analysis.core.ui.views.ResultsFrameView"; //$NON-NLS-1$

	@Test
	public void opensTheResultsView() throws Exception
	{
		Display display = Screens.display();
		Bundle bundle = FrameworkUtil.getBundle(Activator.class);
		// Registered before the workbench starts so an application context is available. It gives
		// no arguments and no branding.
		bundle.getBundleContext().registerService(IApplicationContext.class, new IApplicationContext()
		{
			public Map getArguments()
			{
				return Collections.singletonMap(IApplicationContext.APPLICATION_ARGS, new String[0]);
			}

			public void applicationRunning()
			{
			}

			public String getBrandingApplication()
			{
				return null;
			}

			public String getBrandingName()
			{
				return null;
			}

			public String getBrandingDescription()
			{
				return null;
			}

			public String getBrandingId()
			{
				return null;
			}

			public String getBrandingProperty(String key)
			{
				return null;
			}

			public Bundle getBrandingBundle()
			{
				return null;
			}

			public void setResult(Object result, IApplication application)
			{
			}
		}, null);
		final IConfigurationElement element = Screens.extension("com.ibm.team.process.ide.ui.problemResolutions", "problemType", //$NON-NLS-1$ //$NON-NLS-2$
				"com.ibm.rsar.team.advisor.RSARAnalysisAdvisorProblem"); //$NON-NLS-1$
		// Slot 0 holds the resolve result, slot 1 the active part id after resolving (or the
		// exception), and slot 2 the active part before resolving.
		final Object[] outcome = new Object[3];
		// Set false so the workbench does not restore a saved layout that could open a view before
		// the resolution runs.
		System.setProperty("persistState", "false"); //$NON-NLS-1$ //$NON-NLS-2$
		PlatformUI.createAndRunWorkbench(display, new WorkbenchAdvisor()
		{
			@Override
			public String getInitialWindowPerspectiveId()
			{
				// No initial perspective, so no part is active before the resolution runs.
				return null;
			}

			@Override
			public void postStartup()
			{
				try
				{
					DeliverOperationProblemResolution resolution = (DeliverOperationProblemResolution) element.createExecutableExtension("class"); //$NON-NLS-1$
					IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
					outcome[2] = page.getActivePart();
					// The resolution is given no advisor info.
					IAdvisorInfo info = null;
					// Resolve must return false; whether the view opened is checked separately
					// through slot 1.
					outcome[0] = resolution.resolve(display.getActiveShell(), info, null, Collections.emptyList(), null);
					outcome[1] = page.getActivePart() == null ? null : page.getActivePart().getSite().getId();
				}
				catch (Exception e)
				{
					// An exception is put where the view id is expected, so the view assertion
					// fails and shows it.
					outcome[1] = e;
				}
				// Closing the workbench makes createAndRunWorkbench return, and only then do the
				// assertions run.
				PlatformUI.getWorkbench().close();
			}
		});
		assertEquals(Boolean.FALSE, outcome[0]);
		assertEquals(null, outcome[2]);
		assertEquals(VIEW, outcome[1]);
	}
}
