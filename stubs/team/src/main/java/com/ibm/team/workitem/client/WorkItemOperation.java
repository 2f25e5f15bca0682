/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.workitem.client;

import com.ibm.team.repository.common.ItemProfile;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.workitem.client.internal.WorkItemClient;
import com.ibm.team.workitem.common.model.IWorkItemHandle;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A change to work items: execute makes it on a working copy, commit saves it.
 */
public abstract class WorkItemOperation {

	private final String name;
	private final ItemProfile profile;

	public WorkItemOperation(String name, ItemProfile profile) {
		this.name = name;
		this.profile = profile;
	}

	public String getName() {
		return name;
	}

	public ItemProfile getProfile() {
		return profile;
	}

	/**
	 * Runs the operation on a work item, in the working copy that is open on it (or a new one).
	 */
	public void run(IWorkItemHandle workItem, IProgressMonitor monitor) throws TeamRepositoryException {
		WorkItemClient client = WorkItemClient.of(workItem.getOrigin());
		WorkItemWorkingCopy workingCopy = client.connect(workItem);
		try {
			execute(workingCopy, monitor);
			commit(new WorkItemWorkingCopy[] { workingCopy }, monitor);
		} finally {
			client.disconnect(workingCopy);
		}
	}

	protected abstract void execute(WorkItemWorkingCopy workingCopy, IProgressMonitor monitor) throws TeamRepositoryException;

	/**
	 * Saves the working copies.
	 */
	protected void commit(WorkItemWorkingCopy[] workingCopies, IProgressMonitor monitor) throws TeamRepositoryException {
		for (WorkItemWorkingCopy workingCopy : workingCopies)
			workingCopy.save(monitor);
	}
}
