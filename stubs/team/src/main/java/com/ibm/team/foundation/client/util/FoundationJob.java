/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.foundation.client.util;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * A job of the team client: a failure of its work becomes its error status.
 */
public abstract class FoundationJob extends Job {

	public FoundationJob(String name) {
		super(name);
	}

	@Override
	protected final IStatus run(IProgressMonitor monitor) {
		try {
			return runProtected(monitor);
		} catch (RuntimeException e) {
			return new Status(IStatus.ERROR, "com.ibm.team.foundation.client", e.toString(), e); //$NON-NLS-1$
		}
	}

	/**
	 * The job's work.
	 */
	protected abstract IStatus runProtected(IProgressMonitor monitor);
}
