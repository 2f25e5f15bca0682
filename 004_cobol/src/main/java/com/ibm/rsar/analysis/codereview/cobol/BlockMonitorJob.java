package com.ibm.rsar.analysis.codereview.cobol;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

class BlockMonitorJob extends Job {

    // All remember jobs which we put to sleep, so that we can wake them up.
    Set<Job> sleepingJobs = new HashSet<Job>();

    public BlockMonitorJob(String name) {
        super(name);
        // Marking this job as system hides it from the progress UI.
        setSystem(true);
        setUser(false);
    }

    // Loop continually looking for waiting system jobs, and put them to sleep.
    // Once we get cancelled, return a status indicating that we've been canceled.
    protected IStatus run(IProgressMonitor monitor) {
        while (true) {
            if (monitor.isCanceled()) {
                break;
            }
            // Passing null to find returns every job known to the job manager, not just one
            // family.
            Job[] jobs = Job.getJobManager().find(null);
            synchronized (sleepingJobs) {
                if (monitor.isCanceled()) {
                    break;
                }
                for (Job job : jobs) {
                    // Only system jobs still waiting to start are put to sleep; running jobs,
                    // including this one, are left alone.
                    if (job.isSystem() && job.getState() == Job.WAITING) {
                        job.sleep();
                        sleepingJobs.add(job);
                    }
                }
            }
        }
        return Status.CANCEL_STATUS;
    }

    // We've been cancelled. Wake all the jobs that we put to sleep.
    protected void canceling() {
        // Eclipse calls canceling from cancel(), so sleeping jobs are woken even before the run
        // loop sees the cancelled monitor.
        synchronized (sleepingJobs) {
            for (Job job : sleepingJobs) {
                job.wakeUp();
            }
        }
    }
}
