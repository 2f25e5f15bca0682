/*
 * Builds a cascade menu that lists the analysis launch configurations and runs the chosen one on
 * the current selection. selectionChanged keeps the selection and registers this delegate as the
 * menu creator, and getMenu returns a menu that fill rebuilds each time it is shown. Running a
 * LaunchAction schedules a background job that first waits for running copybook lexer jobs. The
 * job then turns the selected objects into resources through getResource and launches a working
 * copy of the configuration with them. selectedAction, currentResource and selection are instance
 * fields that the job reads and writes after the menu has closed.
 */
package com.ibm.rsar.analysis.codereview.cobol.actions;

import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.ui.UIMessages;
import com.ibm.rsaz.analysis.core.ui.internal.actions.OpenAnalysisConfigurations;
import com.ibm.systemz.common.editor.parse.BaseIncludeStatementHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobManager;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationType;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

/**
 * This class is responsible for creating the actions associated with the cascade
 * menu
 */
public class MultiAnalysisActionDelegate extends
		com.ibm.rsaz.analysis.core.ui.internal.actions.MultiAnalysisActionDelegate {

	/**
	 * Launch mode passed to the configuration's launch call.
	 */
	private static final String ANALYZE = "analyze"; //$NON-NLS-1$

	/**
	 * Set by LaunchAction.run just before its job is scheduled; the job reads the configuration
	 * from here rather than from its own action.
	 */
	private LaunchAction selectedAction;

	/**
	 * Overwritten by the job for each selected object in turn, so it ends up holding the last one.
	 */
	private IResource currentResource;
	/**
	 * Read when the job runs, not when the menu is built, so it reflects the latest
	 * selectionChanged call.
	 */
	private ISelection selection;
	/**
	 * Configurations whose names end with this suffix are left out of the menu.
	 */
	private static final String SHARED_INFO = "ConfigurationType.SHARED_INFO"; //$NON-NLS-1$

	// Analysis Launch configuration type
	private static final String LAUNCH_CONFIGURATION_TYPE = "com.ibm.rsaz.analysis.core.ui.launch.analysisLaunchConfigurationType"; //$NON-NLS-1$

	/**
	 * Selection changed method
	 * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction, org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IAction action, ISelection newselection) {
		this.selection = newselection;
		// Registering this delegate as menu creator makes the action show the cascade built by
		// getMenu.
		action.setMenuCreator(this);
	}

	/**
	 * Get menu associated with the action
	 */
	public Menu getMenu(Menu aparent) {
		final Menu menu = new Menu(aparent);
		// Rebuilding on every show keeps the entries in step with the configurations that exist
		// when the menu opens.
		menu.addListener(SWT.Show, new Listener() {
			public void handleEvent(Event event) {
				switch (event.type) {
				case SWT.Show:
					fill(menu);
					break;
				}
			}
		});
		return menu;
	}

	/**
	 * Fill the menu
	 */
	private void fill(Menu menu) {
		// Old items are disposed first so that repeated shows do not stack duplicate entries.
		MenuItem[] menuitems = menu.getItems();
		for (MenuItem menuItem : menuitems) {
			if (!menuItem.isDisposed()) {
				menuItem.dispose();
			}
		}

		// Add open analysis configurations action
		OpenAnalysisConfigurations actionAnalysis = new OpenAnalysisConfigurations();
		ActionContributionItem itemAnalysis = new ActionContributionItem(
				actionAnalysis);
		// An index of -1 appends the item at the end of the menu.
		itemAnalysis.fill(menu, -1);

		ILaunchManager launchManager = DebugPlugin.getDefault()
				.getLaunchManager();
		ILaunchConfigurationType type = launchManager
				.getLaunchConfigurationType(LAUNCH_CONFIGURATION_TYPE);
		try {
			ILaunchConfiguration[] launches = launchManager
					.getLaunchConfigurations(type);
			if (launches.length > 0) {
				new MenuItem(menu, SWT.SEPARATOR);
			}
			for (int iCtr = 0; iCtr < launches.length; iCtr++) {

				// Skip acting on the configuration that represents the shared
				// launch configuration
				// info
				if (launches[iCtr].getName().endsWith(SHARED_INFO)) {
					continue;
				}

				// Each entry gets its own anonymous action bound to one configuration through
				// setLaunchCfg.
				LaunchAction action = new LaunchAction() {
					@Override
					public void run() {
						selectedAction = this;

						Job job = new Job(UIMessages.delegate_runAnalysis) {

							@Override
							protected IStatus run(IProgressMonitor monitor) {

								//  Wait for copybook lexer job if it is running
								IJobManager jobMgr = Job.getJobManager();

								boolean checkJob = true;
								// Each pass scans every job; when a running CopybookLexerJob is
								// found, the job joins it and breaks to rescan a fresh job list,
								// stopping only after a full pass finds none running.
								while (checkJob) {
									// Passing null to find matches jobs of every family.
									Job[] jobs = jobMgr.find(null);
									if (jobs != null) {
										checkJob = false;
										for(Job job : jobs) {
											if (job instanceof BaseIncludeStatementHandler.CopybookLexerJob) {
												// job is already running
												if (job.getState() == Job.RUNNING) {
													checkJob = true;
													// wait for this job to complete
													try {
														job.join();
													} catch (InterruptedException e) {
														Log.severe(UIMessages.MSG_ERROR_LOADING_LAUNCH_CFG,
																e);
													}
													break;
												}

											}
										}
									}
								}

								try {
									if (selection instanceof IStructuredSelection) {
										IStructuredSelection strctSel = (IStructuredSelection) selection;
										List<IResource> resourceList = new ArrayList<IResource>(strctSel.size());
										Iterator<?> itr = strctSel.iterator();
										while (itr.hasNext()) {
											Object obj = itr.next();
											currentResource = getResource(obj);
											// Closed projects are dropped; any other result of
											// getResource is added as it is.
											if (currentResource instanceof IProject) {
												IProject project = (IProject) currentResource;
												if (project.getProject()
														.isOpen()) {
													resourceList.add(currentResource);
												}
											} else {
												resourceList.add(currentResource);
											}
										}
										// Nothing is launched when the list is empty, for example
										// when every selected project is closed.
										if (resourceList.size() > 0) {
											// The attributes are set on a working copy, so the
											// launch uses them without them being saved to the
											// stored configuration.
											ILaunchConfigurationWorkingCopy conf = selectedAction
													.getLaunchCfg()
													.getWorkingCopy();
											conf.setAttribute(
													"analysisInput", 3); //$NON-NLS-1$
											conf.setAttribute(
													"analysisResource", //$NON-NLS-1$
													resourceList);
											conf.launch(ANALYZE,
													monitor);
										}
									}
									monitor.done();
								} catch (CoreException e) {
									Log.severe(UIMessages.MSG_ERROR_LOADING_LAUNCH_CFG,
											e);
								}
								// OK is returned even after a CoreException, which is only logged.
								return Status.OK_STATUS;
							}
						};
						job.setPriority(Job.SHORT);
						job.schedule();
					}
				};
				// The configuration's name becomes the menu label.
				action.setLaunchCfg(launches[iCtr]);
				action.setText(launches[iCtr].getName());
				ActionContributionItem item = new ActionContributionItem(action);
				item.fill(menu, -1);
			}
		} catch (CoreException e) {
			// Entries added before the failure stay in the menu.
			Log.severe("", e); //$NON-NLS-1$
		}
	}

	/**
	 * find resource for the selection
	 * 
	 * @param obj
	 * @return IResource object
	 */
	private IResource getResource(Object obj) {
		// Tries a direct cast, then the Java element's corresponding resource, then the IResource
		// adapter, and returns null if none of them gives a resource.
		IResource res = null;
		if (obj instanceof IResource) {
			res = (IResource) obj;
		} else if (obj instanceof IJavaElement) {
			try {
				res = ((IJavaElement) obj).getCorrespondingResource();
			} catch (JavaModelException e) {
				// ignore
			}
		}
		// A swallowed JavaModelException leaves res null, so the adapter is tried next.
		if (res == null && (obj instanceof IAdaptable)) {
			res = (IResource) ((IAdaptable) obj).getAdapter(IResource.class);
		}
		return res;
	}

	/**
	 * Launch action
	 */
	class LaunchAction extends Action {

		/**
		 * Configuration this action launches; fill sets it before the menu item is created.
		 */
		ILaunchConfiguration launchCfg;

		public LaunchAction() {
		}

		public ILaunchConfiguration getLaunchCfg() {
			return launchCfg;
		}

		public void setLaunchCfg(ILaunchConfiguration launchCfg) {
			this.launchCfg = launchCfg;
		}
	}
}
