package com.ibm.rsar.analysis.codereview.pl1;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Background job that keeps putting every waiting system job to sleep until it is cancelled, then
 * wakes the ones it slept.
 */
class BlockMonitorJob extends Job {

	Set<Job> sleepingJobs = new HashSet<Job>();

	public BlockMonitorJob(String name) {
		super(name);
		setSystem(true);
		setUser(false);
	}

	/*
	 * 
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.core.runtime.jobs.Job#run(org.eclipse.core.runtime.IProgressMonitor
	 * )
	 */
	protected IStatus run(IProgressMonitor monitor) {
		// Busy loop with no pause: it rescans the whole job list as fast as it can until
		// cancelled.
		while (!monitor.isCanceled()) {
			// Iterate through all jobs and suspend any waiting system ones
			Job[] snapshot = Job.getJobManager().find(null);
			for (Job job : snapshot) {
				if (job.isSystem() && job.getState() == Job.WAITING) {
					job.sleep();
					synchronized (sleepingJobs) {
						sleepingJobs.add(job);
					}
				}
			}
		}
		canceling();
		return Status.CANCEL_STATUS;
	}

	/**
	 * Wakes jobs from the set; run calls this again once its loop ends, so later sleepers wake too.
	 */
	protected void canceling() {
		synchronized (sleepingJobs) {
			for (Job job : sleepingJobs) {
				job.wakeUp();
			}
		}
	}
}
