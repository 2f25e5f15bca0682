/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.workitem.rcp.ui;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.workitem.client.WorkItemWorkingCopy;
import com.ibm.team.workitem.client.internal.WorkItemClient;
import com.ibm.team.workitem.common.model.IWorkItemType;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Creates a work item of a type and lets execute fill it in. The new work item is then saved as
 * it stands (the work item editor the team client opens on it is left out).
 */
public abstract class WorkItemUIOperation {

	private final String name;

	public WorkItemUIOperation(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void run(IWorkItemType type, IProgressMonitor monitor) throws TeamRepositoryException {
		WorkItemClient client = WorkItemClient.of(type.getProjectArea().getOrigin());
		WorkItemWorkingCopy workingCopy = client.createWorkingCopy(type);
		try {
			execute(workingCopy, monitor);
			workingCopy.save(monitor);
		} finally {
			client.disconnect(workingCopy);
		}
	}

	protected abstract void execute(WorkItemWorkingCopy workingCopy, IProgressMonitor monitor) throws TeamRepositoryException;
}
