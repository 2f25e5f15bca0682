/*
 * Builds a drop-down menu of analysis launch configurations for the current selection, and runs
 * the chosen one as a background job on the selected resources. The menu is rebuilt each time it
 * is shown. The rebuild first records the active text editor when its storage path matches a
 * selected file. It then adds an entry that opens the analysis configurations, a per-file baseline
 * submenu for that editor, and one item per launch configuration. Picking an item schedules a job.
 * The job waits for running CopybookLexerJob jobs, resolves resources from the selection stored by
 * selectionChanged, and launches a working copy of that configuration in analyze mode.
 */
package com.ibm.rsar.analysis.codereview.baseline.language;

import com.ibm.rsar.analysis.codereview.CodeReviewPlugin;
import com.ibm.rsar.analysis.codereview.Messages;
import com.ibm.rsar.analysis.codereview.Tracer;
import com.ibm.rsar.analysis.codereview.baseline.BaselineManager;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.ui.UIMessages;
import com.ibm.rsaz.analysis.core.ui.internal.actions.OpenAnalysisConfigurations;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import org.eclipse.compare.CompareConfiguration;
import org.eclipse.compare.CompareUI;
import org.eclipse.compare.structuremergeviewer.ICompareInput;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IStorage;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobManager;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationType;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.debug.ui.DebugUITools;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.resource.CompositeImageDescriptor;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.team.core.history.IFileRevision;
import org.eclipse.team.internal.ui.history.FileRevisionTypedElement;
import org.eclipse.team.internal.ui.history.LocalHistoryPageSource;
import org.eclipse.team.ui.history.HistoryPageCompareEditorInput;
import org.eclipse.team.ui.history.IHistoryPageSource;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IStorageEditorInput;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.texteditor.ITextEditor;

/**
 *  MultiAnalysisActionDelegate for launching selected resources to be Analyzed 
 */
public class MultiAnalysisActionDelegate extends com.ibm.rsaz.analysis.core.ui.internal.actions.MultiAnalysisActionDelegate {

	/**
	 * Launch mode passed to launch when a configuration is run from this menu.
	 */
	private static final String ANALYZE = "analyze"; //$NON-NLS-1$
	/**
	 * Name suffix; configurations whose names end with it are left out of the menu.
	 */
	private static final String SHARED_INFO ="ConfigurationType.SHARED_INFO"; //$NON-NLS-1$
	/**
	 * Type id whose configurations are always listed in the menu.
	 */
	private static final String LAUNCH_CONFIGURATION_TYPE = "com.ibm.rsaz.analysis.core.ui.launch.analysisLaunchConfigurationType"; //$NON-NLS-1$

	/**
	 * LaunchAction
	 */
	class LaunchAction extends Action {
		/**
		 * Configuration the action copies, fills with resources and launches; createLaunchActions
		 * sets it right after construction.
		 */
		ILaunchConfiguration launchCfg;

		public LaunchAction() {
			super();
		}
		public ILaunchConfiguration getLaunchCfg() {
			return launchCfg;
		}
		public void setLaunchCfg(ILaunchConfiguration launchCfg) {
			this.launchCfg = launchCfg;
		}
	}

	/**
	 * Set by a LaunchAction's run to itself; the job reads the configuration to launch from this
	 * field.
	 */
	private LaunchAction selectedAction;
	/**
	 * Overwritten for each selection element while the job collects resources, so it ends up
	 * holding the last one resolved.
	 */
	private IResource currentResource;
	/**
	 * Latest selection from selectionChanged; read when the menu is filled and again later when a
	 * job runs, so the job sees the selection current at that time.
	 */
	private ISelection selection;
	/**
	 * Static, so all instances share it; the weak reference does not keep a closed editor alive,
	 * and fill resets it to null on every rebuild.
	 */
	private static WeakReference<ITextEditor> mostRecentEditorSource = null;

	/**
	 * Registering this delegate as the menu creator makes the workbench call getMenu for the
	 * drop-down.
	 */
	public void selectionChanged(IAction action, ISelection changedSelection) {
		this.selection = changedSelection;
		action.setMenuCreator(this);
	}

	public Menu getMenu(Menu parent) {
		final Menu menu = new Menu(parent);
		// Items are built on each SWT.Show rather than once, so they reflect the selection and
		// active editor at the moment the menu opens.
		menu.addListener(SWT.Show, new Listener() {
			public void handleEvent(Event event) {
				switch (event.type) {
				case SWT.Show:
					fill(menu);
				}
			}
		});
		return menu;
	}
	
	/**
	 * Returns null when no editor matched at the last fill or the editor has since been garbage
	 * collected.
	 */
	public static ITextEditor getMostRecentEditorSource(){
		if(mostRecentEditorSource != null){
			return mostRecentEditorSource.get();
		}
		return null;
	}

	private void fill(Menu menu) {
		// Old items are disposed first so repeated shows do not pile up duplicate entries.
		MenuItem[] items = menu.getItems();
		for (MenuItem item : items){
			if (!item.isDisposed()){
				item.dispose();
			}
		}
		
		boolean inEditorBaselineSet = false;
		mostRecentEditorSource = null;
		if (selection instanceof StructuredSelection) {
			Iterator<?> it = ((StructuredSelection) selection).iterator();
			while (it.hasNext()) {
				Object selected = it.next();
				if (selected instanceof IFile) {
					IWorkbenchWindow activeWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
					if (activeWindow.getActivePage() != null && activeWindow.getActivePage().getActiveEditor() != null) {
						IEditorPart activeEditor = activeWindow.getActivePage().getActiveEditor();
						if (activeEditor instanceof ITextEditor && activeEditor.getEditorInput() instanceof IStorageEditorInput) {
							IStorageEditorInput siei = (IStorageEditorInput)activeEditor.getEditorInput();
							try {
								// Matches by workspace full path; e.g. a selected /proj/src/a.cbl
								// matches an editor whose storage is /proj/src/a.cbl. If
								// getStorage fails, the error is logged and that file is skipped.
								if (((IFile) selected).getFullPath().equals(siei.getStorage().getFullPath())) {
									mostRecentEditorSource = new WeakReference<ITextEditor>((ITextEditor) activeEditor);
								}
							} catch (CoreException e) {
								Tracer.trace(getClass(), 1, e.getLocalizedMessage(), e);
								Log.severe(e.getLocalizedMessage(), this.getClass(), e);
							}
						}
					}
				}
			}
		}
		
		// Add the entry that opens the analysis configurations
		OpenAnalysisConfigurations actionAnalysis = new OpenAnalysisConfigurations();
		ActionContributionItem itemAnalysis = new ActionContributionItem(actionAnalysis);
		itemAnalysis.fill(menu, -1);
		
		// The baseline submenu appears only for an editor on a workspace file, because the
		// override is stored per IFile.
		if (mostRecentEditorSource != null && getMostRecentEditorSource().getEditorInput() instanceof IFileEditorInput) {
			final IFileEditorInput fi = (IFileEditorInput)getMostRecentEditorSource().getEditorInput();

			// A null override means no per-file baseline; an IFileRevision means a local history
			// revision was chosen earlier.
			Object override = BaselineManager.instance.getFileBaselineOverride(fi.getFile(), new NullProgressMonitor());
			MenuManager submenu = new MenuManager(Messages.MultiAnalysisActionDelegate_IN_EDITOR_BASELINE, "set_baseline");  //$NON-NLS-1$
			
			// Clears the override so the file falls back to the baseline of the configuration;
			// shown checked while no override is set.
			Action deferAction = new Action(Messages.MultiAnalysisActionDelegate_DEFER_TO_CONFIG) {
				public void run() {
					BaselineManager.instance.setFileBaselineOverride(fi.getFile(), null);
				}
			};
			if (override == null) {
				deferAction.setChecked(true);
			}
			submenu.add(new ActionContributionItem(deferAction));
			submenu.add(new Separator("set_baseline_history")); //$NON-NLS-1$
			
			// Opens a read-only compare dialog over the local history of the file, in
			// edition-selection mode, so the user can pick a revision.
			Action historyAction = new Action(Messages.MultiAnalysisActionDelegate_LOCAL_HISTORY) {
				public void run() {
					IHistoryPageSource pageSource = LocalHistoryPageSource.getInstance();
					CompareConfiguration cc = new CompareConfiguration();
					cc.setLeftEditable(false);
					cc.setRightEditable(false);
					HistoryPageCompareEditorInput input = new HistoryPageCompareEditorInput(cc, pageSource, fi.getFile()) {
						@Override
						public String getTitle() {
							return Messages.MultiAnalysisActionDelegate_SELECT_HISTORY_TITLE;
						}
						@Override
						public boolean isEditionSelectionDialog() {
							return true;
						}
						@Override
						public String getOKButtonLabel() {
							return Messages.MultiAnalysisActionDelegate_SELECT_HISTORY_BUTTON;
						}
						@Override
						public boolean okPressed() {
							// The right side of the selected compare input holds the chosen
							// revision, which is stored as the file's baseline override; returning
							// true closes the dialog.
							Object o = getSelectedEdition();
							FileRevisionTypedElement revision = (FileRevisionTypedElement)((ICompareInput)o).getRight();
							BaselineManager.instance.setFileBaselineOverride(fi.getFile(), revision.getRevision());
							return true;
						}
					};
					CompareUI.openCompareDialog(input);
				}
			};
			submenu.add(new ActionContributionItem(historyAction));
			// A history revision as override marks the in-editor baseline as active, which changes
			// the launch list built below.
			if (override instanceof IFileRevision) {
				historyAction.setChecked(true);
				inEditorBaselineSet = true;
			}
			submenu.fill(menu, -1);
		}
		
		try {
			ILaunchManager launchMgr = DebugPlugin.getDefault().getLaunchManager();
			ILaunchConfigurationType type = launchMgr.getLaunchConfigurationType(LAUNCH_CONFIGURATION_TYPE);

			// With an in-editor baseline, standard configurations get the baseline overlay icon
			// and baselined-type configurations are not listed. Without one, both lists appear
			// without overlays.
			if (inEditorBaselineSet) {
				createLaunchActions(menu, launchMgr.getLaunchConfigurations(type), CodeReviewPlugin.getImageDescriptor("icons/baseline_overlay.gif")); //$NON-NLS-1$
			} else {
				createLaunchActions(menu, launchMgr.getLaunchConfigurations(type), null);
			}
			
			if (!inEditorBaselineSet) {
				ILaunchConfigurationType baselineType = launchMgr.getLaunchConfigurationType("com.ibm.rsaz.analysis.core.ui.launch.baselinedAnalysisLaunchConfigurationType");  //$NON-NLS-1$
				createLaunchActions(menu, launchMgr.getLaunchConfigurations(baselineType), null);
			}
		}
		catch (CoreException e) {
			Tracer.trace(getClass(), 1, e.getLocalizedMessage(), e);
			Log.severe(e.getLocalizedMessage(), e);
		}
	}

	private void createLaunchActions(Menu menu, ILaunchConfiguration[] launches, final ImageDescriptor decorator) {
		// Adds a separator before this group only when the array is non-empty.
		if (launches.length > 0) {
			new MenuItem(menu, SWT.SEPARATOR);
		}
		ActionContributionItem item;
		for (int iCtr = 0; iCtr < launches.length; iCtr++) {
			if (launches[iCtr].getName().endsWith(SHARED_INFO))
				continue; 
			
			// run only records the action and schedules a job, so waiting and launching happen off
			// the UI thread.
			LaunchAction action = new LaunchAction() {
				public void run() {
					selectedAction = this;

					Job job = new Job(""){ //$NON-NLS-1$

						protected IStatus run(IProgressMonitor monitor) {
							IJobManager jobManager = Job.getJobManager();
							boolean copybookLexerJobFound = true;
							Job[] jobs;

							// wait until no dependent job is running any more
							while(copybookLexerJobFound){
								jobs = jobManager.find(null);
								if (jobs != null) {
									copybookLexerJobFound = false;
									for (Job job : jobs) {
										if (isDependentJobClass(job) && job.getState() == Job.RUNNING) {

											copybookLexerJobFound = true;
											try {
												job.join();
											} catch (InterruptedException e) {
												Log.severe(UIMessages.MSG_ERROR_LOADING_LAUNCH_CFG, e);
												Tracer.trace(getClass(), 1, e.getLocalizedMessage(), e);
											}
											break;
										}
									}
								}
							}

							try{
								if (selection instanceof IStructuredSelection) {
									IStructuredSelection structuredSelection = (IStructuredSelection) selection;
									// Sized to the whole selection, but closed projects are
									// skipped, so copyOf trims the array. E.g. three elements with
									// one closed project give listCounter 2 and a two-element
									// array.
									IResource[] list = new IResource[structuredSelection.size()];
									int listCounter = 0;

									for (@SuppressWarnings("unchecked")
									Iterator<Object> it = structuredSelection.iterator(); it.hasNext();) {

										currentResource = getResource( it.next());
										if(currentResource instanceof IProject){
											IProject project = (IProject) currentResource;
											if(project.getProject().isOpen()){
												list[listCounter] = currentResource;
												listCounter++;
											}
										}
										else{
											list[listCounter] = currentResource;
											listCounter++;
										}
									}
									if (listCounter > 0){
										// Attributes are set on a working copy that is launched
										// without being saved, so the stored configuration keeps
										// its own settings.
										ILaunchConfigurationWorkingCopy conf = selectedAction.getLaunchCfg().getWorkingCopy();
										conf.setAttribute("analysisInput", 3); //$NON-NLS-1$
										conf.setMappedResources(java.util.Arrays.copyOf(list, listCounter));
										conf.launch(ANALYZE, monitor);
									}
								}
								// Reached only on the normal path; a CoreException is logged
								// instead, and the job reports OK either way.
								monitor.done();
							}
							catch (CoreException e) {
								Log.severe(UIMessages.MSG_ERROR_LOADING_LAUNCH_CFG, e);
								Tracer.trace(getClass(), 1, e.getLocalizedMessage(), e);
							}

							return Status.OK_STATUS;
						}
					};
					// INTERACTIVE priority lets this user-started job run ahead of lower-priority
					// background jobs.
					job.setPriority(Job.INTERACTIVE);
					job.schedule();
				}
			};

			// Send the action a reference to the launch configuration associated with it
			action.setLaunchCfg(launches[iCtr]);

			// The item icon is the configuration's default image. With a decorator, the overlay is
			// drawn at its top-right corner: a 16-pixel-wide image with a 7-pixel overlay puts the
			// overlay at x 9. The composite keeps the size of the default image.
			final ImageDescriptor defaultImage = DebugUITools.getDefaultImageDescriptor( launches[iCtr]);
			ImageDescriptor base = defaultImage;
			if (decorator != null) {
				base = new CompositeImageDescriptor() {
					protected void drawCompositeImage(int width, int height) {
						drawImage(defaultImage.getImageData(), 0, 0);
						drawImage(decorator.getImageData(), width - decorator.getImageData().width, 0);
					}
					protected Point getSize() {
						return new Point(defaultImage.getImageData().width, defaultImage.getImageData().height);
					}
				};
			}
			action.setImageDescriptor(base);
			action.setText(launches[iCtr].getName());
			item = new ActionContributionItem(action);
			item.fill(menu, -1);
		}
	}

	/**
	 * Tries three routes in order: a resource is used as is. A file revision is mapped to the
	 * workspace file at its storage path, giving null if that file is gone or the lookup fails.
	 * Any adaptable still unresolved is asked for an IResource adapter. The result is null when
	 * nothing resolves.
	 */
	private IResource getResource(Object o) {
		IResource resource = null;
		if (o instanceof IResource) {
			// source object is  a resource, so use it directly
			resource = (IResource) o;
		}
		else if (o instanceof IFileRevision) {
			// source object is a IFileRevision, try to map to a local file
			try {
				IStorage storage = ((IFileRevision)o).getStorage(new NullProgressMonitor());
				resource = ResourcesPlugin.getWorkspace().getRoot().getFile(storage.getFullPath());
				if (!resource.exists()) {
					// the file no longer exists
					resource = null;
				}
			}
			catch (CoreException e) {
				Tracer.trace(getClass(), 1, e.getLocalizedMessage(), e);
				Log.severe(e.getLocalizedMessage(), e);
			}
		}
		if (resource == null && o instanceof IAdaptable) {
			resource  = (IResource) ((IAdaptable)o).getAdapter(IResource.class);
		}
		return resource;
	}
	
	/**
	 * Matches on the simple class name only, so a job class of that name in any package counts,
	 * and each checked name is printed to standard output; subclasses may override it to wait on
	 * other jobs.
	 */
	protected boolean isDependentJobClass(Object job){
		String className = job.getClass().getSimpleName();
		System.out.println(className);
		return className.equals("CopybookLexerJob");
	}
}
