/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.workitem.rcp.ui;

import com.ibm.team.process.client.IProcessItemService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.client.TeamPlatform;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.workitem.client.IWorkItemClient;
import com.ibm.team.workitem.client.WorkItemOperation;
import com.ibm.team.workitem.client.WorkItemWorkingCopy;
import com.ibm.team.workitem.common.model.IWorkItemType;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ListDialog;

/**
 * The work item screens of the team client.
 */
public final class WorkItemUI {

	private WorkItemUI() {
	}

	/**
	 * Creates a work item, on the UI thread.
	 *
	 * @param type the type of the new work item; null lets the user choose one among the types of the
	 *        project areas of the repositories logged in to
	 * @param initialization fills in the new work item, or null
	 */
	public static void createWorkItem(Shell shell, IWorkItemType type, final WorkItemOperation initialization) {
		try {
			if (type == null) {
				List<IWorkItemType> types = new ArrayList<IWorkItemType>();
				for (ITeamRepository repository : TeamPlatform.getTeamRepositoryService().getTeamRepositories())
					if (repository.loggedIn())
						for (IProjectArea area : ((IProcessItemService) repository.getClientLibrary(IProcessItemService.class)).findAllProjectAreas(null))
							types.addAll(((IWorkItemClient) repository.getClientLibrary(IWorkItemClient.class)).findWorkItemTypes(area, null));
				ListDialog dialog = new ListDialog(shell);
				dialog.setTitle("New Work Item"); //$NON-NLS-1$
				dialog.setMessage("Type of the new work item:"); //$NON-NLS-1$
				dialog.setContentProvider(ArrayContentProvider.getInstance());
				dialog.setLabelProvider(new LabelProvider() {
					@Override
					public String getText(Object element) {
						IWorkItemType t = (IWorkItemType) element;
						return t.getDisplayName() + " (" + ((IProjectArea) t.getProjectArea()).getName() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
					}
				});
				dialog.setInput(types);
				if (dialog.open() != Window.OK || dialog.getResult().length == 0)
					return;
				type = (IWorkItemType) dialog.getResult()[0];
			}
			new WorkItemUIOperation(initialization == null ? "" : initialization.getName()) { //$NON-NLS-1$
				@Override
				protected void execute(WorkItemWorkingCopy workingCopy, IProgressMonitor monitor) throws TeamRepositoryException {
					if (initialization != null)
						initialization.run(workingCopy.getWorkItem(), monitor);
				}
			}.run(type, null);
		} catch (TeamRepositoryException e) {
			MessageDialog.openError(shell, "New Work Item", e.getMessage()); //$NON-NLS-1$
		}
	}
}
