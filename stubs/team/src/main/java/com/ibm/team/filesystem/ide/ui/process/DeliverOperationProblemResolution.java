/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.filesystem.ide.ui.process;

import com.ibm.team.process.common.advice.IAdvisorInfo;
import com.ibm.team.scm.client.IWorkspaceConnection;
import com.ibm.team.scm.common.process.DeliverOperationData;

import java.util.List;

import org.eclipse.swt.widgets.Shell;

/**
 * A quick fix for a problem that an advisor reported on a deliver (extension point
 * com.ibm.team.process.ide.ui.problemResolutions, by problem type).
 */
public abstract class DeliverOperationProblemResolution {

	/**
	 * @return whether this resolution may fix the problem
	 */
	public boolean mayBeApplicable(IAdvisorInfo info) {
		return true;
	}

	/**
	 * Runs the resolution when it may fix the problem.
	 *
	 * @return whether the deliver should be tried again
	 */
	public boolean resolve(Shell parent, IAdvisorInfo info, DeliverOperationData data, List acceptChangeSets, IWorkspaceConnection destination) {
		return mayBeApplicable(info) && execute(parent, data, acceptChangeSets, destination);
	}

	/**
	 * @return whether the deliver should be tried again
	 */
	protected abstract boolean execute(Shell parent, DeliverOperationData data, List acceptChangeSets, IWorkspaceConnection destination);
}
