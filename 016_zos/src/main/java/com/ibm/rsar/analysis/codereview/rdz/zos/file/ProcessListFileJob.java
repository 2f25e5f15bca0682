package com.ibm.rsar.analysis.codereview.rdz.zos.file;

import com.ibm.ftt.resources.zos.mapping.IMVSFileMappingRoot;
import com.ibm.jzos.FileFactory;
import com.ibm.jzos.ZFile;
import com.ibm.rsar.analysis.codereview.rdz.zos.ZosCodeReviewMessages;
import com.ibm.rsar.analysis.codereview.rdz.zos.ZosCodeReviewPlugin;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;

/**
 * Copies the members named in a list file (-list; a file, or a data set when it starts with "//") into the
 * workspace, one project per PDS. Each line is {@code DSN(MEMBER) LANGUAGE} or {@code DSN LANGUAGE} (all members);
 * the language is COBOL. Lines that cannot be used are skipped with a warning; the job then ends with a WARNING
 * multi-status.
 */
public class ProcessListFileJob extends WorkspaceJob {
	private static final String COBOL = "COBOL"; //$NON-NLS-1$

	private final String listfile;
	private final List<IProject> projects = new ArrayList<IProject>();
	private final List<IStatus> warnings = new ArrayList<IStatus>();
	private int membersTransferred;

	public ProcessListFileJob(String listfile) {
		super("ProcessListFileJob"); //$NON-NLS-1$
		this.listfile = listfile;
	}

	@Override
	public IStatus runInWorkspace(IProgressMonitor monitor) throws CoreException {
		// the members of each PDS, in list order; a null list stands for all members
		Map<String, List<String>> selection = new LinkedHashMap<String, List<String>>();
		// A name starting with "//" is read as a z/OS data set through JZOS; anything else is read
		// as a local file.
		try (BufferedReader reader = listfile.startsWith("//") ? FileFactory.newBufferedReader(listfile) : new BufferedReader(new FileReader(listfile))) { //$NON-NLS-1$
			String line;
			while ((line = reader.readLine()) != null) {
				select(line.trim(), selection);
			}
		} catch (IOException e) {
			throw new CoreException(new Status(IStatus.ERROR, ZosCodeReviewPlugin.PLUGIN_ID, ZosCodeReviewMessages.bind(ZosCodeReviewMessages.listFileIOError, listfile, e.getMessage()), e));
		}
		for (Map.Entry<String, List<String>> entry : selection.entrySet()) {
			// A null array asks the transfer for every member of the PDS.
			String[] members = entry.getValue() == null ? null : entry.getValue().toArray(new String[0]);
			PdsToWorkspaceFileTransferJob transfer = new PdsToWorkspaceFileTransferJob(entry.getKey(), members, (IMVSFileMappingRoot) null);
			// Runs the transfer inside this job instead of scheduling it, so the PDSs are copied
			// one after another.
			IStatus status = transfer.runInWorkspace(monitor);
			// A cancel ends the job at once; projects already filled stay in the workspace.
			if (status.getSeverity() == IStatus.CANCEL) {
				return status;
			}
			if (status.getSeverity() == IStatus.WARNING) {
				warnings.add(status);
			}
			membersTransferred += transfer.getMembersTransferred();
			projects.add(transfer.getProject());
		}
		// The warnings include both the skipped list lines and the transfer warnings.
		if (warnings.size() > 0) {
			return new MultiStatus(ZosCodeReviewPlugin.PLUGIN_ID, IStatus.WARNING, warnings.toArray(new IStatus[0]), ZosCodeReviewMessages.bind(ZosCodeReviewMessages.listFileWarnings, listfile), null);
		}
		return Status.OK_STATUS;
	}

	/**
	 * Adds the data set or member of one list file line to the selection, or a warning.
	 */
	private void select(String line, Map<String, List<String>> selection) {
		if (line.length() == 0) {
			return;
		}
		// Words after the second are ignored.
		String[] words = line.split("\\s+"); //$NON-NLS-1$
		// Upper-cased, so "a.b(m)" and "A.B(M)" select the same member.
		String dsn = words[0].toUpperCase();
		String member = null;
		int open = dsn.indexOf('(');
		if (open >= 0) {
			// Rejects a missing ")" as in "A.B(M" and an empty member as in "A.B()": there the
			// length is 5 and "(" sits at 3 = 5 - 2.
			if (!dsn.endsWith(")") || open == dsn.length() - 2) { //$NON-NLS-1$
				warn(ZosCodeReviewMessages.listFileSelectWarning, line);
				return;
			}
			// "A.B(MEM)" gives dsn "A.B" and member "MEM".
			member = dsn.substring(open + 1, dsn.length() - 1);
			dsn = dsn.substring(0, open);
		}
		// A line such as "(MEM) COBOL" leaves no data set name.
		if (dsn.length() == 0) {
			warn(ZosCodeReviewMessages.listFileNoDsnWarning, line);
			return;
		}
		if (words.length < 2) {
			warn(ZosCodeReviewMessages.listFileNoLangWarning, line);
			return;
		}
		if (!COBOL.equalsIgnoreCase(words[1])) {
			warn(ZosCodeReviewMessages.listFileUnsupportedLang, line);
			return;
		}
		// The quotes make the name fully qualified for ZFile, so no user prefix is added.
		if (!ZFile.exists("//'" + dsn + "'")) { //$NON-NLS-1$ //$NON-NLS-2$
			warn(ZosCodeReviewMessages.listFileDsnExistWarning, line);
			return;
		}
		if (member != null && !ZFile.exists("//'" + dsn + "(" + member + ")'")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			warn(ZosCodeReviewMessages.listFileMemberExistWarning, line);
			return;
		}
		// A whole-PDS line wins over member lines. It replaces the member list built so far, and
		// the null check below drops member lines that come after it. A member named twice is
		// added twice.
		if (member == null) {
			selection.put(dsn, null);
		} else if (!selection.containsKey(dsn)) {
			selection.put(dsn, new ArrayList<String>());
			selection.get(dsn).add(member);
		} else if (selection.get(dsn) != null) {
			selection.get(dsn).add(member);
		}
	}

	private void warn(String message, String line) {
		warnings.add(new Status(IStatus.WARNING, ZosCodeReviewPlugin.PLUGIN_ID, ZosCodeReviewMessages.bind(message, line)));
	}

	/**
	 * @return the number of members copied into the workspace
	 */
	public int getMembersTransferred() {
		return membersTransferred;
	}

	/**
	 * @return the projects the members were copied into, one per PDS
	 */
	public List<IProject> getProjects() {
		// The live list is returned, not a copy.
		return projects;
	}
}
