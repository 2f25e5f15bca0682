/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.scm.common.process;

import com.ibm.team.scm.common.IWorkspace;

import java.util.List;

/**
 * The data of a deliver operation, given to its advisors: the change sets delivered from a
 * workspace to a stream.
 */
public class DeliverOperationData {

	private final IWorkspace sourceWorkspace;
	private final IWorkspace destinationWorkspace;
	private final List changeSetHandles;

	public DeliverOperationData(IWorkspace sourceWorkspace, IWorkspace destinationWorkspace, List changeSetHandles) {
		this.sourceWorkspace = sourceWorkspace;
		this.destinationWorkspace = destinationWorkspace;
		this.changeSetHandles = changeSetHandles;
	}

	public IWorkspace getSourceWorkspace() {
		return sourceWorkspace;
	}

	public IWorkspace getDestinationWorkspace() {
		return destinationWorkspace;
	}

	/**
	 * @return the IChangeSetHandles delivered
	 */
	public List getChangeSetHandles() {
		return changeSetHandles;
	}
}
