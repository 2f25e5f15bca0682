/*
 * Creates a work item for a selected resource analysis result. The action first finds the
 * file-system share whose resource is the result's project, then schedules a background job that
 * logs into that share's repository and looks up the owner of the shared component. When the owner
 * is a team area, the work item is created in that area's project area with the default type;
 * otherwise WorkItemUtil's skeleton path opens a blank work item. Either way,
 * AnalysisResultWorkItemOperation fills in the summary and description. Several client API methods
 * are resolved once by reflection, and each helper invokes whichever form was found.
 */
package com.ibm.rsar.team.ui.workitem.action;

import com.ibm.rsar.team.ui.Messages;
import com.ibm.rsar.team.ui.util.WorkItemUtil;
import com.ibm.rsaz.analysis.core.element.AbstractLightWeightAnalysisElement;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.result.ResourceAnalysisResult;
import com.ibm.rsaz.analysis.core.ui.actions.AbstractResultAction;
import com.ibm.team.filesystem.client.FileSystemCore;
import com.ibm.team.filesystem.client.IShare;
import com.ibm.team.filesystem.client.IShareable;
import com.ibm.team.filesystem.client.ISharingDescriptor;
import com.ibm.team.filesystem.client.ISharingManager;
import com.ibm.team.foundation.client.util.FoundationJob;
import com.ibm.team.foundation.common.text.XMLString;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.process.common.ITeamAreaHandle;
import com.ibm.team.repository.client.IItemManager;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.client.ITeamRepositoryService;
import com.ibm.team.repository.client.TeamPlatform;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.client.IWorkspaceManager;
import com.ibm.team.scm.client.SCMPlatform;
import com.ibm.team.scm.common.IComponent;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.workitem.client.IWorkItemClient;
import com.ibm.team.workitem.client.WorkItemOperation;
import com.ibm.team.workitem.client.WorkItemWorkingCopy;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * Action that creates a work item for an analysis result
 *
 */
public class CreateWorkItemAction extends AbstractResultAction {

	/**
	 * Type identifier passed to findWorkItemType, used only on the team-area path.
	 */
	private static final String DEFAULT_WORKITEM_TYPE = "defect";

	/**
	 * Filled once by the static initializer. Each field is null when getDeclaredMethod finds no
	 * such method, and every helper tests for null before invoking. getDeclaredMethod sees only
	 * methods declared on that exact interface, not inherited ones.
	 */
	private static Method 
		IShare_getShareable,
		IShare_getShareable2,
		IComponent_getOwner,
		IWorkspaceManager_findOwnersForComponents,
		ISharingManager_allShares,
		ISharingManager_allShares2;

	static {
		try {
			// The no-argument form; getShareable tries it before the path-and-flag form.
			IShare_getShareable2 = IShare.class.getDeclaredMethod("getShareable"); //$NON-NLS-1$
		}
		catch (NoSuchMethodException e) {
			IShare_getShareable2 = null;
		}

		try {
			// The path-and-boolean form, used only when the no-argument form is absent.
			IShare_getShareable = IShare.class.getDeclaredMethod("getShareable", //$NON-NLS-1$
				IPath.class, boolean.class);
		}
		catch (NoSuchMethodException e) {
			IShare_getShareable = null;
		}
		
		try {
			// When present, getOwner fetches the complete component and reads its owner directly.
			IComponent_getOwner = IComponent.class.getDeclaredMethod("getOwner"); //$NON-NLS-1$
		}
		catch (NoSuchMethodException e) {
			IComponent_getOwner = null;
		}
		
		try {
			// Fallback owner lookup; it takes a list of components and a monitor.
			IWorkspaceManager_findOwnersForComponents = IWorkspaceManager.class.getDeclaredMethod("findOwnersForComponents", //$NON-NLS-1$
				List.class, IProgressMonitor.class);
		}
		catch (NoSuchMethodException e) {
			IWorkspaceManager_findOwnersForComponents = null;
		}
		
		try {
			ISharingManager_allShares = ISharingManager.class.getDeclaredMethod("allShares"); //$NON-NLS-1$
		}
		catch (NoSuchMethodException e) {
			ISharingManager_allShares = null;
		}
		
		try {
			// The monitor-taking form; allShares prefers it over the no-argument form.
			ISharingManager_allShares2 = ISharingManager.class.getDeclaredMethod("allShares", //$NON-NLS-1$
				IProgressMonitor.class);
		}
		catch (NoSuchMethodException e) {
			ISharingManager_allShares2 = null;
		}
	}

	/**
	 * Constructor
	 */
	public CreateWorkItemAction()
	{
		super.setText(Messages.WORKITEM_ACTION_LABEL);
		super.setToolTipText(Messages.WORKITEM_ACTION_TOOLTIP);
	}

	public void run() 
	{
		// Only the first selected element is used; any others are ignored.
		IStructuredSelection selection = (IStructuredSelection) getSelection();

		Object obj = selection.getFirstElement();
		// Only a ResourceAnalysisResult has a resource that can be mapped to a project share.
		if (!(obj instanceof ResourceAnalysisResult)) return;

		final ResourceAnalysisResult result = (ResourceAnalysisResult) obj;

		// The share lookup runs before any job exists, so an unshared project leaves the action
		// with nothing scheduled.
		final IShare share = findProjectShare(result);
		if (share == null) return;

		FoundationJob job = new FoundationJob(Messages.WORKITEM_CREATE_OPERATION_NAME) {
			@Override
			protected IStatus runProtected(IProgressMonitor monitor)
			{
				try {
					// The budget of 100 is split into four 25-unit slices: login, owner lookup,
					// team-area fetch and type lookup. The skeleton branch uses only the first
					// two, and done() in the finally block closes the task on every path.
					monitor.beginTask(Messages.WORKITEM_CREATE_OPERATION_NAME, 100);
					ISharingDescriptor descriptor = share.getSharingDescriptor();
					ITeamRepositoryService repoService = TeamPlatform.getTeamRepositoryService();
					// The repository is resolved from the id stored in the share's sharing
					// descriptor.
					ITeamRepository repository = repoService.getTeamRepository(descriptor.getRepositoryId());

					if (!repository.loggedIn()) {
						repository.login(new SubProgressMonitor(monitor, 25));
					} else {
						// Keeps the slice accounting the same whether or not a login was needed.
						monitor.worked(25);
					}

					IItemManager itemMgr = repository.itemManager();					
					// The result is null when neither reflective method exists, when reflection
					// fails, or when no team-area owner is found; null fails the instanceof test
					// below and takes the skeleton path.
					IAuditableHandle handle = getOwner(descriptor.getComponent(), repository, new SubProgressMonitor(monitor, 25));
					IWorkItemClient client = (IWorkItemClient) repository.getClientLibrary(IWorkItemClient.class);
					AnalysisResultWorkItemOperation operation = new AnalysisResultWorkItemOperation(result);

					if (handle instanceof ITeamAreaHandle) {
						ITeamArea teamArea = (ITeamArea)itemMgr.fetchCompleteItem(handle, IItemManager.DEFAULT, new SubProgressMonitor(monitor, 25));
						IProjectAreaHandle hProjectArea = teamArea.getProjectArea();

						IWorkItemType workItemType = client.findWorkItemType(hProjectArea, DEFAULT_WORKITEM_TYPE, new SubProgressMonitor(monitor, 25));
						// This call schedules its own job, so this job finishes as soon as that
						// one is scheduled, before the work item exists.
						WorkItemUtil.createWorkItem(hProjectArea, workItemType, operation);
					}
					else {
						// Opens a new work item editor on the UI thread and uses the operation to
						// initialize it.
						WorkItemUtil.createSkeletonWorkItem(repository, operation);
					}
				}
				catch (TeamRepositoryException e) {
					String msg = Messages.bind(Messages.WORKITEM_JOB_EXCEPTION, getName());
					e.printStackTrace();
					// This error status carries the job's name; the stack trace is also printed to
					// standard error.
					return new Status(IStatus.ERROR, "com.ibm.rsar.team.ui", msg, e); //$NON-NLS-1$
				}
				finally {
					monitor.done();
				}
				return Status.OK_STATUS;
			}
		};
		job.schedule();
	}

	public void enableForAnalysisElement(AbstractLightWeightAnalysisElement element) 
	{
		// Enabled only when the element's type code is 4 and the element is a
		// ResourceAnalysisResult whose project has a share. Each call performs a full scan of the
		// shares.
		boolean enable = element.getElementType() == 4 ? element instanceof ResourceAnalysisResult && 
			findProjectShare((ResourceAnalysisResult) element) != null : false;
		setEnabled(enable);
	}

	/**
	 * Find the share of the project containing the result's resource.
	 * 
	 * @param result
	 * @return The IShare object associated with the resource project or null
	 */
	private static IShare findProjectShare(ResourceAnalysisResult result) 
	{
		// Validate that the resource is shared
		IProject project = result.getResource().getProject();
		ISharingManager sharingManager = FileSystemCore.getSharingManager();

		// allShares returns an empty array on reflection failure, so the loop is skipped and null
		// is returned.
		for (IShare share : allShares(sharingManager)) {
			IShareable shareable = getShareable(share);

			// A share matches only when its adapted resource equals the project itself, not a
			// folder inside the project.
			IResource shareableResource = (IResource) shareable.getAdapter(IResource.class);
			if (shareableResource != null && project.equals(shareableResource)) {
				// The result is shared...!
				return share;
			}
		}
		return null;
	}

	/**
	 * Reflective method to work against both forms of
	 * ISharingManager.allShares(), with or without a progress monitor.
	 * 
	 * @param sharingManager the sharing manager

	 * @return the list of shares
	 */
	private static IShare[] allShares(ISharingManager sharingManager)
	{
		try {
			// Get the all shares call
			if ( ISharingManager_allShares2 != null) { 
				// A NullProgressMonitor is passed because this lookup reports no progress.
				return (IShare[]) ISharingManager_allShares2.invoke( sharingManager, new NullProgressMonitor());
			}
			else if ( ISharingManager_allShares != null) {
				return (IShare[]) ISharingManager_allShares.invoke( sharingManager );
			}

		} catch (IllegalAccessException iae) {
			Log.severe(iae.getMessage(), iae);
		} catch (InvocationTargetException ite) {
			Log.severe(ite.getMessage(), ite);
		}
		
		// Also reached when neither form of the method was found.
		return new IShare[0];
	}


	private static IAuditableHandle getOwner( IComponentHandle handle, ITeamRepository repo, IProgressMonitor monitor) throws TeamRepositoryException
	{
		try {
			// Prefer IComponent.getOwner, otherwise fall back to IWorkspaceManager.findOwnersForComponents
			if ( IComponent_getOwner  != null) {			
				IItemManager itemMgr = repo.itemManager();
				// The complete item is fetched because the owner is read from the full component,
				// not from its handle.
				IComponent component = (IComponent) itemMgr.fetchCompleteItem( handle, IItemManager.DEFAULT, monitor);
				return (IAuditableHandle ) IComponent_getOwner.invoke( component);
			}
			else if ( IWorkspaceManager_findOwnersForComponents != null) {
				IWorkspaceManager wsManager = SCMPlatform.getWorkspaceManager(repo);	
				// The single component handle is wrapped in a list because the API takes a list.
				List<IComponentHandle> handles = new ArrayList<IComponentHandle>();
				handles.add( handle);
				
				@SuppressWarnings("unchecked")
				List<IAuditableHandle> owners = (List<IAuditableHandle>) IWorkspaceManager_findOwnersForComponents.invoke( wsManager, handles, monitor);
				// Returns the first owner that is a team area; other owner kinds are skipped.
				for (IAuditableHandle owner : owners) {
					if (owner instanceof ITeamAreaHandle) {
						return owner;
					}
				}
			}

		} catch (IllegalAccessException iae) {
			Log.severe(iae.getMessage(), iae);
		} catch (InvocationTargetException ite) {
			Log.severe(ite.getMessage(), ite);
		}
		// A null result sends the caller to the skeleton work item path.
		return null;
	}

	/**
	 * Reflective method to work against both forms of {@code IShare.getShareable()},
	 * with no arguments or with a path and a flag.
	 * 
	 * @param share the share
	 * @return the shareable
	 */
	private static IShareable getShareable( IShare share)
	{	
		try {
			if ( IShare_getShareable2 != null) {
				return (IShareable) IShare_getShareable2.invoke( share);
			}
			else if ( IShare_getShareable == null) {
				return null;
			}
			else {
				// Passes the share's own path and true as the flag.
				return (IShareable) IShare_getShareable.invoke( share, share.getPath(), true);
			}

		} catch (IllegalAccessException iae) {
			Log.severe(iae.getMessage(), iae);
		} catch (InvocationTargetException ite) {
			Log.severe(ite.getMessage(), ite);
		}
		return null;
	}

	
	/**
	 * Copies the result's labels into the work item. commit is overridden empty, so this operation
	 * only writes to the working copy.
	 */
	private static class AnalysisResultWorkItemOperation extends WorkItemOperation {
		
		private AbstractAnalysisResult result;
		
		public AnalysisResultWorkItemOperation( AbstractAnalysisResult _result) {
			super("Analysis Work Item", IWorkItem.FULL_PROFILE);
			result = _result;
		}
		@Override
		protected void commit(WorkItemWorkingCopy[] workingCopies, IProgressMonitor monitor) throws TeamRepositoryException {
		}
		
		@Override
		protected void execute(WorkItemWorkingCopy workingCopy, IProgressMonitor monitor) throws TeamRepositoryException {

			IWorkItem workItem = workingCopy.getWorkItem();
			// The summary comes from the owner element's label and the description from the
			// result's own label, both wrapped as plain-text XMLStrings.
			workItem.setHTMLSummary(XMLString.createFromPlainText(result.getOwner().getLabel()));
			workItem.setHTMLDescription(XMLString.createFromPlainText(result.getLabel()));
		}
	}
}
