package com.ibm.rsar.team.ui.util;

import com.ibm.rsar.team.ui.Messages;
import com.ibm.team.foundation.client.util.FoundationJob;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.util.NLS;
import com.ibm.team.workitem.client.IWorkItemClient;
import com.ibm.team.workitem.client.WorkItemOperation;
import com.ibm.team.workitem.client.WorkItemWorkingCopy;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemType;
import com.ibm.team.workitem.rcp.ui.WorkItemUI;
import com.ibm.team.workitem.rcp.ui.WorkItemUIOperation;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Display;

/**
 * Utility functions to help create work items
 *
 */
@SuppressWarnings("restriction")
public class WorkItemUtil {

	/**
	 * Create a workitem from a set type/project area and execute the provided operation
	 * on it.
	 * 
	 * @param projectArea the project area to create the workitem in
	 * @param workItemType the work item type to create
	 * @param postCreationOperation the operation to execute on the work item after creation
	 * @return true if the asynchronous job was launched
	 */
	static public boolean createWorkItem( final IProjectAreaHandle projectArea, 
									      final IWorkItemType workItemType, 
									      final WorkItemOperation postCreationOperation)
	{
		// Returns false without scheduling anything when either input is null; a true result only
		// means the job was scheduled, not that the work item was created.
		if (projectArea == null || workItemType == null) {
			return false;
		}
		
		// The origin of the project area handle is cast to a repository, so the handle must come
		// from a team repository connection.
		final ITeamRepository repository = (ITeamRepository) projectArea.getOrigin();
		
		
		final WorkItemUIOperation operation = new WorkItemUIOperation(Messages.WORKITEM_CREATE_OPERATION_NAME) {
			@Override
			protected void execute(WorkItemWorkingCopy workingCopy, IProgressMonitor monitor)
					throws TeamRepositoryException {
				// A null postCreationOperation is allowed here and leaves the new work item as the
				// UI operation creates it.
				if (postCreationOperation != null) {
					postCreationOperation.run(workingCopy.getWorkItem(), monitor);
				}
			}
		};
		
		Job job = new FoundationJob(operation.getName()) {
			@Override
			protected IStatus runProtected(IProgressMonitor monitor) {
				try {
					// Login happens inside the job, not on the caller's thread, because it may
					// block on the network and reports through the job's monitor.
					if (!repository.loggedIn()) {
						repository.login(monitor);
					}
					
					IWorkItemClient workItemClient = (IWorkItemClient)repository.getClientLibrary(IWorkItemClient.class);
					// The type is looked up again in this repository by identifier, so the passed
					// type is used only for its identifier.
					IWorkItemType wiType = workItemClient.findWorkItemType(projectArea, workItemType.getIdentifier(), monitor);
					
					operation.run(wiType, monitor);

				} catch (TeamRepositoryException x) {
					String message = NLS.bind(Messages.WORKITEM_OPERATION_EXCEPTION, operation.getName());
					// Only TeamRepositoryException becomes an error status; the job still reports
					// OK if the operation itself completes.
					return new Status( IStatus.ERROR, "com.ibm.rsar.team.ui", IStatus.ERROR, message, x); //$NON-NLS-1$
		  		}
		    	return Status.OK_STATUS;
			}
		};
		
		// Marks the job as user-initiated so progress is shown to the user rather than run
		// silently.
		job.setUser(true);
		job.schedule();
		return true;
	}
	
	/**
	 * Open a new work item in the given repository and initialize it with the provided operation.
	 * 
	 * @param repository the repository to create the workitem in
	 * @param postCreationOperation the operation to execute on the work item after creation
	 * @return true if the asynchronous job was launched
	 */
	static public boolean createSkeletonWorkItem( final ITeamRepository repository, final WorkItemOperation postCreationOperation)
	{
		Job job = new FoundationJob(Messages.WORKITEM_CREATE_OPERATION_NAME) {
			@Override
			protected IStatus runProtected(IProgressMonitor monitor) {
				try {
					if (!repository.loggedIn()) {
						repository.login(monitor);
					}
					
					
					// The work item editor must be opened on the UI thread, so this runnable is
					// handed to the display below.
					Runnable workItemRunnable = new Runnable() {
						public void run()
						{
							// A null second argument leaves the choice of project area and type to
							// the work item creation UI.
							WorkItemUI.createWorkItem(
									Display.getDefault().getActiveShell(),
								null,
							    new WorkItemInitialization( postCreationOperation));
						}
					};
				
					
					// syncExec blocks the job until the UI call returns, so the job's status
					// covers opening the editor.
					Display.getDefault().syncExec( workItemRunnable);

				} catch (TeamRepositoryException x) {
					String message = NLS.bind(Messages.WORKITEM_OPERATION_EXCEPTION, Messages.WORKITEM_CREATE_OPERATION_NAME);
					return new Status( IStatus.ERROR, "com.ibm.rsar.team.ui", IStatus.ERROR, message, x); //$NON-NLS-1$
		  		}
		    	return Status.OK_STATUS;
			}
		};
		
		job.setUser(true);
		job.schedule();
		return true;
	}
	
	/**
	 * Adapter that runs postCreationOperation on the working copy the creation UI supplies; unlike
	 * createWorkItem, a null postCreationOperation is not checked here.
	 */
	static class WorkItemInitialization extends WorkItemOperation
	{
		private WorkItemOperation postCreationOperation;
		
		public WorkItemInitialization( WorkItemOperation postCreationOperation)
		{
			super(Messages.WORKITEM_CREATE_OPERATION_NAME, IWorkItem.FULL_PROFILE);
			this.postCreationOperation = postCreationOperation;
		}

		/**
		 * Empty on purpose: nothing is saved here, so the work item stays unsaved for the user to
		 * review in the editor.
		 */
		@Override
		protected void commit(WorkItemWorkingCopy[] workingCopies, IProgressMonitor monitor) throws TeamRepositoryException {			
		}

		@Override
		protected void execute(WorkItemWorkingCopy workingCopy, IProgressMonitor monitor)	throws TeamRepositoryException {
			postCreationOperation.run(workingCopy.getWorkItem(), monitor);
		}
	}
}
