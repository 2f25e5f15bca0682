package com.ibm.rsar.analysis.codereview.rdz.zos.file;

import com.ibm.ftt.common.tracing.Trace;
import com.ibm.ftt.resources.zos.mapping.IMVSFileMappingRoot;
import com.ibm.jzos.FileFactory;
import com.ibm.jzos.PdsDirectory;
import com.ibm.jzos.ZFile;
import com.ibm.rsar.analysis.codereview.rdz.zos.ZosCodeReviewMessages;
import com.ibm.rsar.analysis.codereview.rdz.zos.mapping.MvsMappingUtil;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;

/**
 * WorkspaceJob that will transfer the selected z/OS PDS members into a project in the Eclipse
 * workspace.  The newly created project in the Eclipse workspace will have a name matching the
 * name of the PDS from which the members were transferred.
 */
public class PdsToWorkspaceFileTransferJob extends WorkspaceJob {
	public static final String copyright =
		  "Licensed Materials - Property of Acme 5724-T07" //$NON-NLS-1$
		+ "(C) Copyright Acme Corp. 2013 All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$

	/** The z/OS PDS whose members are to be transferred */
	private String         pds;
	/** The array of names of members from pds that are to be transferred into the workspace */
	private String[]       members;
	/** The MVS mapping root from the z/OS-IDE, or null if not available */
	private IMVSFileMappingRoot mappingRoot;
	/** User specified file extension, which will override the mappingRoot extension */
	private String         fileExtensionOverride;
	/** The project to which PDS members are to be transferred */
	private IProject       project;
	/** Count of members which were successfully transferred */
	private int            membersTransferred;
	/** List of warning statuses identifying anything that went wrong during the transfer */
	private List<IStatus>  warnings;

	/**
	 * Instantiates a new PdsToWorkspaceFileTransferJob
	 * 
	 * @param pds The z/OS PDS whose members are to be transferred
	 * @param members The array of names of members from pds that are to be transferred
	 * @param mappingRoot The MVS mapping root from the z/OS-IDE
	 */
	public PdsToWorkspaceFileTransferJob(String pds, String[] members, IMVSFileMappingRoot mappingRoot) {
		super("PdsToWorkspaceFileTransferJob");  //$NON-NLS-1$
		
		this.pds = pds;
		this.members = members;
		this.mappingRoot = mappingRoot;
		this.project = null;
		this.membersTransferred = 0;
		this.warnings = new ArrayList<IStatus>();
	}

	/**
	 * Instantiates a new PdsToWorkspaceFileTransferJob
	 * 
	 * @param pds The z/OS PDS whose members are to be transferred
	 * @param members The array of names of members from pds that are to be transferred
	 * @param fileExtension File extension to use for transferred members
	 */
	public PdsToWorkspaceFileTransferJob(String pds, String[] members, String fileExtension) {
		super("PdsToWorkspaceFileTransferJob");  //$NON-NLS-1$
		
		this.pds = pds;
		this.members = members;
		this.fileExtensionOverride = fileExtension;
		this.project = null;
		this.membersTransferred = 0;
		this.warnings = new ArrayList<IStatus>();
	}

	/**
	 * Transfer members from the z/OS PDS to the workspace.  If any member could not be
	 * transferred, a multi-status of type WARNING holding the collected warnings is returned.
	 * 
	 * @param monitor The progress monitor to use when running this job
	 * @throws CoreException If there is an error transferring the members
	 */
	public IStatus runInWorkspace(IProgressMonitor monitor) throws CoreException {
		monitor.beginTask("PdsToWorkspaceFileTransferJob", 500);  //$NON-NLS-1$

		// Create the target workspace project or fetch it if it exists already
		this.project = getProject(monitor);
		// Cancellation during project setup ends the job before any member is read.
		if (monitor.isCanceled()) {
			return Status.CANCEL_STATUS;
		}
		monitor.worked(100);
		
		try {
			transferMembers(project, monitor);
		} catch (InvocationTargetException e) {
			// Read and close failures from the data set arrive wrapped in
			// InvocationTargetException and are reported as an error status carrying the
			// underlying cause.
			throw new CoreException(new Status(IStatus.ERROR,
					"com.ibm.rsar.analysis.codereview.rdz.zos", //$NON-NLS-1$
					ZosCodeReviewMessages.memberTransferError,
					e.getTargetException()));
		} catch (InterruptedException e) {
			// Cancellation inside the member loop surfaces as InterruptedException and ends the
			// job as cancelled, leaving monitor.done() uncalled.
			return Status.CANCEL_STATUS;
		}
		monitor.done();
		
		// Warnings do not fail the job; they are bundled into a single WARNING multi-status so the
		// caller sees every skipped member.
		if (warnings.size() > 0) {
			return new MultiStatus("com.ibm.rsar.analysis.codereview.rdz.zos", IStatus.WARNING, //$NON-NLS-1$
					           warnings.toArray(new IStatus[0]), ZosCodeReviewMessages.transferWarnings, null);
		} else {
			return Status.OK_STATUS;
		}
	}

	/**
	 * Transfer the array of PDS member names into the local workspace project
	 * @param project the target project for the members
	 * @param monitor the progress monitor
	 * @throws InterruptedException
	 * @throws InvocationTargetException
	 * @throws CoreException
	 */
	private void transferMembers(IProject project, IProgressMonitor monitor)
		throws InterruptedException, InvocationTargetException, CoreException {

		// determine the members if not already set from the passed properties
		if (members == null) {
			// With no member names given, every member listed in the PDS directory is transferred;
			// an empty directory leaves an empty array, which transfers nothing.
			ArrayList<String> memberList = new ArrayList<String>();
			PdsDirectory dir = null;
			try {
				dir = new PdsDirectory("//'" + pds + "'"); //$NON-NLS-1$ //$NON-NLS-2$
				Iterator<?> iterator = dir.iterator();
				while (iterator.hasNext()) {
					Object o = iterator.next();
					if (o instanceof PdsDirectory.MemberInfo) {
						PdsDirectory.MemberInfo m = (PdsDirectory.MemberInfo)o;
						memberList.add(m.getName());
					}
				}
				members = memberList.toArray(new String[0]);
			} catch (IOException e) {
				throw new InvocationTargetException(e);
			} finally {
				// The directory is closed even when listing fails, but a failure on close replaces
				// any exception already thrown from the try block.
				try {
					if (dir != null) {
						dir.close();
					}
				} catch (IOException e) {
					throw new InvocationTargetException(e);
				}
			}
		}
		
		monitor.worked(50);
		if (monitor.isCanceled()) {
			throw new InterruptedException();
		}

		// transfer the members
		if (members != null && members.length > 0) {
			// Integer division spreads the 400 ticks left after project setup over the members;
			// with 3 members each gets 133 and the last tick is never reported, and with more than
			// 400 members each gets 0.
			int ticksPerMember = 400 / members.length;
			for (String member : members) {
				BufferedReader bufferedReader = null;
				ByteArrayInputStream stream = null;
				
				try {
					String ddname = "//'" + pds + "(" + member + ")'"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					// A member named in the array but absent from the PDS is recorded as a warning
					// and skipped, so one missing member never stops the rest of the transfer.
					if (!ZFile.exists(ddname)) {
						Status status = new Status(IStatus.WARNING,
								"com.ibm.rsar.analysis.codereview.rdz.zos", //$NON-NLS-1$
								ZosCodeReviewMessages.bind(ZosCodeReviewMessages.memberExistWarning, ddname));
						warnings.add(status);
						continue;
					}
					String encoding = FileFactory.getDefaultEncoding(ddname);
					bufferedReader = FileFactory.newBufferedReader(ddname);
					StringBuffer text = new StringBuffer();
					String line =  null;
					while ((line = bufferedReader.readLine()) != null) {
						text.append(line);
						text.append("\n"); //$NON-NLS-1$
					}
					Trace.trace(this, "com.ibm.rsar.analysis.codereview.rdz.zos", 3, //$NON-NLS-1$
							ddname + " contents:\n" + text.toString()); //$NON-NLS-1$
					
					String fileExtension;
					// An override given to the constructor wins over the mapping root; when
					// neither is set, the extension comes from the mapping util with a null
					// mapping root.
					if (fileExtensionOverride != null) {
						fileExtension = fileExtensionOverride;
					} else {
						fileExtension = MvsMappingUtil.getFileExtension(mappingRoot, pds, member);
					}
					// Lines are re-joined with "\n" and encoded with the data set's default
					// encoding, so the workspace file holds the member's text record by record,
					// each record ending in a newline.
					stream = new ByteArrayInputStream(text.toString().getBytes(encoding));
					String fileName;
					// A null or empty extension from either source leaves the file named exactly
					// as the member.
					if (fileExtension != null && fileExtension.length() != 0) {
						fileName = member + "." + fileExtension; //$NON-NLS-1$ 
					} else {
						fileName = member;
					}

					IFile file = project.getFile(fileName);

					// copy it into the workspace project
					if (file.exists()) {
						// An existing file is overwritten in place, so running the job again
						// refreshes members instead of failing on a file that already exists.
						file.setContents(stream, true, false, monitor);
					} else {
						file.create(stream, true, monitor);
					}

					Trace.trace(this, "com.ibm.rsar.analysis.codereview.rdz.zos", 1, //$NON-NLS-1$
							"Transferred "+ddname+" to "+file.getFullPath().toString()); //$NON-NLS-1$
					// The count only covers members written to the workspace; skipped members
					// appear in the warnings instead.
					membersTransferred++;
					monitor.worked(ticksPerMember);
					// Cancellation is checked after each member, so any member already written
					// stays in the project.
					if (monitor.isCanceled()) {
						throw new InterruptedException();
					}
					
				} catch (IOException e) {
					throw new InvocationTargetException(e);
				} finally {
					// The reader and the stream are closed in separate try blocks so a failure
					// closing the reader does not skip closing the stream, although either close
					// failure replaces an exception already in flight.
					try {
						if (bufferedReader != null) {
							bufferedReader.close();
						}
					} catch (IOException e) {
						throw new InvocationTargetException(e);
					}
					try {
						if (stream != null) {
							stream.close();
						}
					} catch (IOException e) {
						throw new InvocationTargetException(e);
					}
				}
			}
		}
	}

	/**
	 * Get or create the target project in the local Eclipse workspace.  If the project
	 * with the same name as the selected PDS already exists, use it, otherwise create it.
	 * @param monitor the progress monitor
	 * @return the target project, open and ready to use
	 * @throws CoreException
	 */
	private IProject getProject(IProgressMonitor monitor) throws CoreException {
		// see if there is already a project with the same name as the PDS
		IProject project = null;
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		IWorkspaceRoot root = workspace.getRoot();
		IProject[] projects = root.getProjects();
		for (IProject p : projects) {
			// A project whose name matches the PDS is reused, opened first if it is closed, keeping
			// any files from an earlier transfer.
			if (p.getName().equals(pds)) {
				project = p;
				if (!project.isOpen()) {
					project.open(monitor);
				}
				break;
			}
		}
		if (project == null) {
			project = root.getProject(pds);
			IProjectDescription description = workspace.newProjectDescription(pds);
			description.setName(pds);
			description.setNatureIds(new String[] { "com.ibm.ftt.ui.views.project.navigator.local" }); //$NON-NLS-1$
			// This branch runs only when the name matched none of the listed projects, so anything
			// removed here is a resource the listing did not report.
			if (project.exists()) {
				// delete any existing project and its resources so that we
				// can guarantee we are starting empty;
				project.delete(true, monitor);
			}
			// Creating and opening the project before any member is written is required, because
			// files cannot be created in a closed or missing project.
			project.create(description, monitor);
			project.open(monitor);
		}
		return project;
	}
	
	/**
	 * Return the Eclipse project into which members were transferred
	 * @return the target project
	 */
	public IProject getProject() {
		// Holds null until runInWorkspace has run.
		return project;
	}

	/**
	 * Return the number of members transferred successfully
	 * @return the number of members transferred
	 */
	public int getMembersTransferred() {
		return membersTransferred;
	}
}
