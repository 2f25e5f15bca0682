/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.workitem.client;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.workitem.client.internal.WorkItemClient;
import com.ibm.team.workitem.common.model.IWorkItem;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * The changes being made to a work item, saved together. Operations on the same work item share
 * its working copy.
 */
public class WorkItemWorkingCopy {

	private final WorkItemClient client;
	private final IWorkItem workItem;

	public WorkItemWorkingCopy(WorkItemClient client, IWorkItem workItem) {
		this.client = client;
		this.workItem = workItem;
	}

	/**
	 * @return the work item as changed so far
	 */
	public IWorkItem getWorkItem() {
		return workItem;
	}

	/**
	 * Saves the changes; a new work item gets its number.
	 */
	public void save(IProgressMonitor monitor) throws TeamRepositoryException {
		client.save(workItem);
	}
}
