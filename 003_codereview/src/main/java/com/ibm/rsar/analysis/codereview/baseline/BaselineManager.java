package com.ibm.rsar.analysis.codereview.baseline;

import com.ibm.icu.text.DateFormat;
import com.ibm.rsar.analysis.codereview.CodeReviewPlugin;
import com.ibm.rsar.analysis.codereview.Messages;
import com.ibm.rsar.analysis.codereview.Tracer;
import com.ibm.rsar.analysis.codereview.baseline.compare.InputStreamComparator;
import com.ibm.rsar.analysis.codereview.baseline.language.AbstractReviewProvider;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.result.BasicCodeReviewResult;
import com.ibm.rsaz.analysis.core.result.ResourceAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.WeakHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.eclipse.compare.rangedifferencer.RangeDifference;
import org.eclipse.compare.rangedifferencer.RangeDifferencer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.team.core.history.IFileRevision;
import org.eclipse.team.internal.core.history.LocalFileHistory;
import org.eclipse.ui.texteditor.quickdiff.QuickDiff;
import org.eclipse.ui.texteditor.quickdiff.ReferenceProviderDescriptor;

/**
 * This is a singleton class that manages baselines.
 */
public class BaselineManager {
	/** The singleton instance. */
	public static final BaselineManager instance = new BaselineManager();
	
	/** Name of the events table file stored in a zip file. */
	public static final String HISTORY_RESULTS = ".baseline_history"; //$NON-NLS-1$
	/** Name of the configuration name file stored in a zip file. */
	public static final String HISTORY_ID = ".configuration_id"; //$NON-NLS-1$
	/** The run mode used to launch an analysis. */
	public static final String ANALYZE = "analyze"; //$NON-NLS-1$
	
	/** Property key used to identify a set of events that should override the baselines. */
	public static final QualifiedName editorBaselineOverrideHistory = new QualifiedName(
			"com.ibm.rsar.analysis.codereview.baseline", //$NON-NLS-1$
			"EditorBaselineOverrideHistory"); //$NON-NLS-1$
	/** Property key used to identify a quick diff file that should override the baselines. */
	public static final QualifiedName editorBaselineOverrideQuickDiff = new QualifiedName(
			"com.ibm.rsar.analysis.codereview.baseline", //$NON-NLS-1$
			"EditorBaselineOverrideQuickDiff"); //$NON-NLS-1$
	
	/** Table used to keep track of launches associated with baselines. */
	public static final WeakHashMap<Thread, String> archiveLaunch = new WeakHashMap<java.lang.Thread, String>();
	
	/**
	 * Constructor.
	 * Not meant to be instantiated directly. */
	private BaselineManager() {
	}

	/**
	 * Creates a new {@link Job} that scans all files and generates a baseline.
	 * 
	 * @param fileName the filename of the new configuration.
	 * @param reuseScan if true, then a rescan is not performed and the {@link scanInfo} 
	 * is used as a history id. If false a rescan is performed and the {@link scanInfo}
	 * is used as a launch configuration name.
	 * @param scanInfo the history id or launch configuration name depending on the value
	 * of {@link reuseScan}.
	 * @return a new {@link Job} that will scan all files and generate a new baseline.
	 */
	public Job createNewBaselineJob(final String fileName, final boolean reuseScan, final String scanInfo) {
		final IPath location = getZipPath(fileName);
		Tracer.traceEntry(this.getClass(), 3, "createNewBaselineJob", //$NON-NLS-1$
				new String[] {"fileName", "reuseScan", "scanInfo"} //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				, new String[] {fileName, ""+reuseScan, scanInfo}); //$NON-NLS-1$

		Job createBaselineJob = new Job(Messages.BaselineManager_CreateBaselinJobName) {
			@Override
			protected IStatus run(final IProgressMonitor  monitor) {
				IStatus status = Status.OK_STATUS;
				if (reuseScan) {
					// When reusing a scan, the status list from writeZipFile is ignored and the
					// job always reports OK.
					writeZipFile(location, scanInfo, monitor);
					return Status.OK_STATUS;
				}
				try {
					// The job has three units of work; the launch below receives the same monitor.
					SubMonitor.convert(monitor, 3);
					ILaunchConfiguration lc = DebugPlugin.getDefault().getLaunchManager().getLaunchConfiguration(scanInfo);
					if (lc != null) {
						ILaunchConfigurationWorkingCopy copy = lc.getWorkingCopy();
						ILaunch launch = copy.launch(ANALYZE, monitor);
						// Busy-waits, yielding, until the analysis launch ends or the user
						// cancels; cancellation is checked after each wait step.
						while (!launch.isTerminated() && !monitor.isCanceled()) {
							Thread.yield();
						}
						if (monitor.isCanceled()) {
							return Status.CANCEL_STATUS;
						}
						// Waits for the data collector and provider job families so all results
						// are recorded before the history is read.
						Job.getJobManager().join("data-collectors", monitor); //$NON-NLS-1$
						if (monitor.isCanceled()) {
							return Status.CANCEL_STATUS;
						}
						Job.getJobManager().join("providers", monitor); //$NON-NLS-1$
						if (monitor.isCanceled()) {
							return Status.CANCEL_STATUS;
						}

						// Index 0 of the history list is taken as the run just finished; if the
						// list is empty, no baseline is written.
						List<AnalysisHistory> history = AnalysisHistoryFactory.instance().getHistoryList();
						if (history.size() > 0) {
							writeZipFile(location, history.get(0).getHistoryId(), monitor);
						}
					} else {
						System.err.println("couldn't find launch config"); //$NON-NLS-1$
					}
				} catch (OperationCanceledException e) {
				} catch (CoreException e) {
					Log.severe(e.getLocalizedMessage(), getClass(), e);
					status = new Status(IStatus.ERROR,
							"com.ibm.rsar.analysis.codereview", //$NON-NLS-1$
							e.getLocalizedMessage(), e);
					Tracer.trace(getClass(), 1, e.getLocalizedMessage(), e);
				} catch (InterruptedException e) {
					Log.severe(e.getLocalizedMessage(), getClass(), e);
					status = new Status(IStatus.ERROR,
							"com.ibm.rsar.analysis.codereview", //$NON-NLS-1$
							e.getLocalizedMessage(), e);
					Tracer.trace(getClass(), 1, e.getLocalizedMessage(), e);
				}
				return status;
			}
		};
		return createBaselineJob;
	}

	/**
	 * Loads the set of results, stored in the baseline, corresponding to the specified baseline name.
	 * 
	 * @param baselineName The name of the baseline to load.
	 * @return The loaded data, will be empty if baseline not found.
	 */
	public List<BaselineResult> loadBaselineResults(String baselineName) {
		Tracer.traceEntry(this.getClass(), 3, "loadBaselineResults", //$NON-NLS-1$
				new String[] {"baselineName"} //$NON-NLS-1$
				, new String[] {baselineName});

		List<BaselineResult> results = new ArrayList<BaselineResult>();
		try {
			IPath location = BaselineManager.instance.getZipPath(baselineName);
			ZipFile zipFile = new ZipFile(location.toOSString());
			// If the results entry is absent, the entry is null and the read that follows fails;
			// the caller then gets the results collected so far, or an empty list.
			ZipEntry entry = zipFile.getEntry(BaselineManager.HISTORY_RESULTS);
			
			BufferedReader reader = new BufferedReader(new InputStreamReader(zipFile.getInputStream(entry), "UTF-8")); //$NON-NLS-1$
			String line;
			while ((line = reader.readLine()) != null) {
				StringTokenizer st = new StringTokenizer(line, "\t"); //$NON-NLS-1$
				// Each line of the results entry is split on tabs and must yield at least five
				// tokens; a line with fewer makes nextToken throw NoSuchElementException, which is
				// not caught here. The order of the five tokens is fixed by the writer in
				// writeZipFile.
				BaselineResult br = new BaselineResult(st.nextToken(),st.nextToken(),st.nextToken(),st.nextToken(),st.nextToken());
				results.add(br);
			}
			reader.close();
			zipFile.close();
		} catch (IOException e) {
			Tracer.trace(this.getClass(), 1, e.getLocalizedMessage(), e);
			Log.severe(e.getLocalizedMessage(), this.getClass(), e);
		}
		return results;
	}

	/**
	 * Generates and returns an array of RangeDifference objects that give insight into what version
	 * the file has changed, and has remained the same.
	 * 
	 * @param originalFile The file to compare.
	 * @param baselineName The name of the baseline to compare against.
	 * @param monitor a progress monitor
	 * @return An array of {@link RangeDifference} objects containing the differences between two versions of {@link originalFile} 
	 * or <code>null</code> if there was a problem encountered during the generation of that list.
	 */
	public RangeDifference[] getRangeDifferences(IFile originalFile, String baselineName, IProgressMonitor monitor) {
		Tracer.traceEntry(this.getClass(), 3, "getRangeDifferences", //$NON-NLS-1$
				new String[] {"originalFile", "baselineName"} //$NON-NLS-1$ //$NON-NLS-2$
				, new String[] {originalFile.toString(), baselineName});

		RangeDifference [] differences = null;
		try {
			SubMonitor progress = SubMonitor.convert(monitor, 3);
			
			IPath location = BaselineManager.instance.getZipPath(baselineName);
			ZipFile zipFile = new ZipFile(location.toOSString());
			// The baseline copy is found by the file's workspace-relative path, the same name
			// writeZipFile gave it.
			ZipEntry entry = zipFile.getEntry(originalFile.getFullPath()
					.makeRelative().toString());
			if (entry == null) {
				zipFile.close();
				return null;
			}
			InputStream is = zipFile.getInputStream(entry);
			progress.subTask(Messages.BaselineManager_LOADING_BASELINE);
			// Both sides are decoded with the current file's charset, so a baseline stored in
			// another encoding is read with the current one.
			InputStreamComparator baseline = new InputStreamComparator(is, originalFile.getCharset(), monitor);
			monitor.worked(1);
			InputStreamComparator current = new InputStreamComparator(originalFile.getContents(), originalFile.getCharset(), monitor);
			monitor.worked(1);

			if (progress.isCanceled()) {
				return null;
			}
			progress.subTask(Messages.BaselineManager_FINDING_DIFFERENCES);
			IProgressMonitor child = progress.newChild(1);
			try {
				// An ArithmeticException from the differencer is swallowed and leaves differences
				// null, which callers already treat as a failure.
				differences = RangeDifferencer.findDifferences(child, current, baseline);
			} catch (ArithmeticException e) {
				// Ignore exception
			}

			if (progress.isCanceled()) {
				return null;
			}

			// The child monitor is finished only when the comparison was not cancelled.
			child.done();
		} catch (IOException e) {
			Log.severe(e.getLocalizedMessage(), this.getClass(), e);
			Tracer.trace(this.getClass(), 1, e.getLocalizedMessage(), e);
		} catch (CoreException e) {
			Log.severe(e.getLocalizedMessage(), this.getClass(), e);
			Tracer.trace(this.getClass(), 1, e.getLocalizedMessage(), e);
		}
		return differences;
	}

	/** @return a list of available baseline names. */
	public List<String> getBaselineNames() {
		List<String> names = new ArrayList<String>();

		IPath location = CodeReviewPlugin.getDefault().getStateLocation();
		location = location.append(".baselines"); //$NON-NLS-1$
		File baselineDir = new File(location.toOSString());
		if (baselineDir.exists() && baselineDir.isDirectory()) {
			for (File baselineFile : baselineDir.listFiles()) {
				String name = baselineFile.getName();
				// Only the text from the last ".zip" on is stripped. A file named ".zip" keeps its
				// full name because the index must be above 0; files without the suffix are listed
				// unchanged.
				int dotIndex = name.lastIndexOf(".zip"); //$NON-NLS-1$
				if (dotIndex > 0) {
					name = name.substring(0, dotIndex);
				}
				names.add(name);
			}
			return names;
		}
		return names;
	}

	/**
	 * Returns a list of baseline information associated with the specified baseline names.
	 * 
	 * @param baselineNames The list of baseline names used to gather information.
	 * @return A list of string arrays, every string array has the following String entries:
	 *  [0] - The launch configuration name used
	 *  [1] - The date the scan took place
	 *  [2] - The number of results observed
	 *  [3] - The number of active rules in said launch
	 *  [4] - The scope of the scan (all projects, etc)
	 */
	public List<String[]> getBaselineHistoryDetails(List<String> baselineNames) {
		List<String[]> historyNames = new ArrayList<String[]>();
		DateFormat df = DateFormat.getDateTimeInstance();

		try {
			for (String baselineName : baselineNames) {
				String[] names = new String[5];

				IPath location = BaselineManager.instance.getZipPath(baselineName);
				ZipFile zipFile = new ZipFile(location.toOSString());
				ZipEntry entry = zipFile.getEntry(BaselineManager.HISTORY_ID);
				
				String unknown = Messages.BaselineManager_UNKNOWN;
				
				if (entry != null) {
					
					BufferedReader reader = new BufferedReader(new InputStreamReader(zipFile.getInputStream(entry), "UTF-8")); //$NON-NLS-1$
					names[0] = reader.readLine();
					names[1] = reader.readLine();
					names[2] = reader.readLine();
					names[3] = reader.readLine();
					names[4] = reader.readLine();
					
					// Format the time stamp.
					if (names[1] != null && !names[1].equals("")) { //$NON-NLS-1$
						try {
							// The second line holds a millisecond timestamp written with
							// ah.getTimestamp(). A value that does not parse as a long is shown as
							// unknown rather than failing the whole list.
							names[1] = df.format(new Date(Long.valueOf(names[1])));
						} catch (NumberFormatException nfe) {
							Log.severe(nfe.getLocalizedMessage(), nfe);
							Tracer.trace(this.getClass(), 1, nfe.getLocalizedMessage(), nfe);
							names[1] = unknown;
						}
					}
					
					// -1 is the rule count writeZipFile stores when no matching launch
					// configuration was found or reading it failed.
					if (names[3] != null && names[3].equals("-1")) { //$NON-NLS-1$
						names[3] = unknown;
					}

					// Scope has been written as the fifth line.
					if (names[4] != null && !names[4].equals("")) { //$NON-NLS-1$
						// Check first character for a scope.
						int scope = Integer.parseInt(names[4].substring(0, 1));
						// Scope 0 reports a workspace scan and ignores any names that follow. For
						// other scopes, a single name is shown as it stands, and more than one is
						// shown as a count.
						if (scope != 0) {
							int count = 0;
							// Set only one item if we are only reporting one.
							String firstToken = null;
							StringTokenizer st = new StringTokenizer(names[4].substring(1), "\t"); //$NON-NLS-1$
							while (st.hasMoreTokens()) {
								if (firstToken == null) {
									firstToken = st.nextToken();
								} else {
									st.nextToken();
								}
								count++;
							}
							if (count == 1) {
								names[4] = firstToken;
							} else {
								// Otherwise we report projects or working sets scope and count.
								if (scope == 1) {
									names[4] = Messages.bind(Messages.BaselineTabGroup_SCOPE_WORKING_SETS,count);
								} else {
									names[4] = Messages.bind(Messages.BaselineTabGroup_SCOPE_PROJECTS,count);
								}
							}
						} else {
							// Otherwise we are doing a workspace scan.
							names[4] = Messages.BaselineTabGroup_SCOPE_WORKSPACE;
						}
					} else {
						names[4] = unknown;
					}
					
					reader.close();
					zipFile.close();
					historyNames.add(names);

				} else {
					// File probably not found.
					Log.warning("Configuration name not found for "+baselineName); //$NON-NLS-1$
					// A zip without the configuration entry still gets a row, so the returned list
					// keeps one entry per readable baseline.
					historyNames.add(new String[] {unknown,unknown,unknown,unknown,unknown});
				}

			}
		} catch (IOException e) {
			Log.severe(e.getLocalizedMessage(), this.getClass(), e);
			Tracer.trace(this.getClass(), 1, e.getLocalizedMessage(), e);
		}
		return historyNames;
	}

	/**
	 * Collect all the files that were scanned in an analysis.
	 * 
	 * @param ah The analysis history.
	 * @return A set of files that were scanned during the analysis history.
	 */
	private Set<IFile> collectFiles(AnalysisHistory ah) {
		// A set is used because many results can point at the same file, and each file must be
		// archived only once.
		HashSet<IFile> files = new HashSet<IFile>();
		for (AbstractAnalysisResult result : ah.getResults()) {
			if (result instanceof ResourceAnalysisResult) {
				IResource r = ((ResourceAnalysisResult)result).getResource();
				if (r instanceof IFile) {
					files.add((IFile) r);
				}
			}
		}
		return files;
	}
	
	/**
	 * Returns an IPath to the file which represents {@link baselineName}.
	 * 
	 * @param baselineName the baseline file to load.
	 * @return an IPath to the file which represents {@link baselinename}.
	 */
	public IPath getZipPath(String baselineName) {
		IPath location = CodeReviewPlugin.getDefault().getStateLocation();
		location = location.append(".baselines"); //$NON-NLS-1$
		//Create the directory
		location.toFile().mkdirs();
		// The baseline name becomes the file name as given, with ".zip" appended.
		location = location.append(baselineName + ".zip"); //$NON-NLS-1$
		return location;
	}
	
	/**
	 * Writes a zip file at {@link filePath} of all files that were scanned in the latest run's output.
	 * 
	 * @param filePath location of open file
	 * @param history History id.
	 * @param monitor a progress monitor
	 * @return a list of status objects containing error information generated when creating the archive file.
	 */
	private List<IStatus> writeZipFile(IPath filePath, String history, IProgressMonitor monitor) {
		Tracer.traceEntry(this.getClass(), 3, "writeZipFile", //$NON-NLS-1$
				new String[] {"filePath", "history"} //$NON-NLS-1$ //$NON-NLS-2$
				, new String[] {filePath.toString(), history});

		List<IStatus> results = new ArrayList<IStatus>();

		try {
			// An unknown history id writes nothing; only the refresh and monitor completion below
			// still run.
			AnalysisHistory ah = AnalysisHistoryFactory.instance().getHistory(history);
			if (ah != null) {
				Set<IFile> files = collectFiles(ah);
				ZipOutputStream outputStream = new ZipOutputStream(new FileOutputStream(filePath.toOSString()));

				// One 4096-byte buffer is reused for every file copied into the archive.
				byte[] buffer = new byte[4096];

				monitor.beginTask(Messages.BaselineManager_CREATING_BASELINE, files.size());
				for (IFile file : files) {
					if (monitor.isCanceled()) {
						break;
					}
					try {
						// Entry names are workspace-relative paths; getRangeDifferences looks up
						// the baseline copy of a file by the same relative path.
						ZipEntry entry = new ZipEntry(file.getFullPath().makeRelative().toString());
						long timeStamp = file.getLocalTimeStamp();
						// NULL_STAMP means the file has no local timestamp, so the entry keeps its
						// default time.
						if (timeStamp != IResource.NULL_STAMP) {
							entry.setTime(timeStamp);
						}
						outputStream.putNextEntry(entry);

						InputStream inputStream = file.getContents(false);
						try {
							int n;
							while ((n = inputStream.read(buffer)) > 0) {
								outputStream.write(buffer, 0, n);
							}
						} finally {
							if (inputStream != null) {
								inputStream.close();
							}
						}
						outputStream.closeEntry();
						
						monitor.worked(1);

						// Dispatch events in main thread, except on z/OS and AIX.
						if (!"z/OS".equalsIgnoreCase(System.getProperty("os.name")) //$NON-NLS-1$ //$NON-NLS-2$
						&& !"AIX".equalsIgnoreCase(System.getProperty("os.name")) //$NON-NLS-1$ //$NON-NLS-2$
						&& CodeReviewPlugin.hasDisplay()
						&& Thread.currentThread() == Display.getDefault().getThread()) {
							Display.getDefault().readAndDispatch();
						}
					} catch (IOException e) {
						results.add(new Status(IStatus.ERROR,
								"com.ibm.rsar.analysis.codereview", //$NON-NLS-1$
								Messages.bind(Messages.BaselineManager_ERROR_TAKING, file.getName()), e));
						Log.severe(e.getLocalizedMessage(), e);
						Tracer.trace(this.getClass(), 1, e.getLocalizedMessage(), e);
					} catch (CoreException e) {
						results.add(new Status(IStatus.ERROR,
								"com.ibm.rsar.analysis.codereview", //$NON-NLS-1$
								Messages.bind(Messages.BaselineManager_ERROR_TAKING, file.getName()), e));
						Log.severe(e.getLocalizedMessage(), e);
						Tracer.trace(this.getClass(), 1, e.getLocalizedMessage(), e);
					}
				}

				Collection<AbstractAnalysisResult> historyResults = ah.getResults();
				ZipEntry entry = new ZipEntry(HISTORY_RESULTS);
				outputStream.putNextEntry(entry);
				
				for (AbstractAnalysisResult result : historyResults) {
					if (result instanceof ResourceAnalysisResult) {
						StringBuffer line = new StringBuffer();
						ResourceAnalysisResult rar = (ResourceAnalysisResult)result;
						// not all results have to have a provider
						if (rar.getProvider() instanceof AbstractReviewProvider) {
							if (rar instanceof BasicCodeReviewResult) {
								line.append(rar.getResource().getFullPath().makeRelative().toString());
								line.append("\t" + rar.getLineNumber()); //$NON-NLS-1$
								line.append("\t" + rar.getStart()); //$NON-NLS-1$
								line.append("\t" + rar.getEnd()); //$NON-NLS-1$
								line.append("\t" + rar.getOwnerId() + "\r\n"); //$NON-NLS-1$ //$NON-NLS-2$
							} else {
								// A result that is not a BasicCodeReviewResult starts with its
								// label, so its line has the label as an extra leading field and
								// may lack the resource field when the resource is null. The token
								// order therefore differs from the branch above.
								line.append(rar.getLabelWithVariables());
								if (rar.getResource() != null) {
									line.append("\t" + rar.getResource().getFullPath().makeRelative().toString()); //$NON-NLS-1$
								}
								line.append("\t" + rar.getLineNumber()); //$NON-NLS-1$
								line.append("\t" + rar.getStart()); //$NON-NLS-1$
								line.append("\t" + rar.getEnd()); //$NON-NLS-1$
								line.append("\t" + rar.getOwnerId() + "\r\n"); //$NON-NLS-1$ //$NON-NLS-2$
							}
						}
						// Lines are written as UTF-8 with CRLF endings, matching the UTF-8 reader
						// in loadBaselineResults; readLine accepts the CRLF terminator.
						outputStream.write(line.toString().getBytes("UTF-8")); //$NON-NLS-1$
					}
				}
				outputStream.closeEntry();

				// Collect the scope and the rule count
				StringBuffer scope = null;
				// The count stays -1 unless a matching launch configuration is found; readers show
				// -1 as unknown.
				int rules = -1;
				try {
					ILaunchConfiguration lc = null;
					
					for (ILaunchConfiguration o : DebugPlugin.getDefault().getLaunchManager().getLaunchConfigurations()) {
						// The last launch configuration of the analysis type whose name equals the
						// history's configuration name wins if several match.
						if (o.getType() != null && o.getType().getIdentifier().equals("com.ibm.rsaz.analysis.core.ui.launch.analysisLaunchConfigurationType") //$NON-NLS-1$
						&& o.getName().equals(ah.getConfigName())) {
							lc = o;
						}
					}
					
					if (lc != null) {
						int inputType = lc.getAttribute("analysisInput", 0); //$NON-NLS-1$
						scope = new StringBuffer();
						scope.append(inputType);
						if (inputType == 1) {
							List<?> workingSets = lc.getAttribute("analysisWorkingSetList", new ArrayList<String>(1)); //$NON-NLS-1$
							for (Object o : workingSets) {
								scope.append("\t" + o.toString()); //$NON-NLS-1$
							}
						} else {
							List<?> projects = lc.getAttribute("analysisProjectList", new ArrayList<String>(1)); //$NON-NLS-1$
							for (Object o : projects) {
								scope.append("\t" + o.toString()); //$NON-NLS-1$
							}
						}
						
						rules = 0;
						for (AbstractAnalysisRule rule : AnalysisProviderManager.getInstance().getAllRules()) {
							// A rule counts only when its id is present as an attribute and set to
							// true; rules that are absent count as not enabled.
							if (lc.getAttributes().containsKey(rule.getId()) && lc.getAttribute(rule.getId(), false)) {
								rules++;
							}
						}
					}
				} catch (CoreException e) {
					Tracer.trace(this.getClass(), 1, e.getLocalizedMessage(), e);
					Log.severe(e.getLocalizedMessage(), e);
				}

				// The configuration entry holds five CRLF-separated lines in a fixed order:
				// configuration name, timestamp, result count, rule count and scope.
				// getBaselineHistoryDetails reads them back by position.
				entry = new ZipEntry(HISTORY_ID);
				outputStream.putNextEntry(entry);
				StringBuffer content = new StringBuffer();
				content.append(ah.getConfigName().toString());
				content.append("\r\n" + ah.getTimestamp()); //$NON-NLS-1$
				content.append("\r\n" + ah.getResults().size()); //$NON-NLS-1$
				content.append("\r\n" + rules); //$NON-NLS-1$
				// The empty fifth line is kept so the line count stays at five; the reader shows
				// an empty scope as unknown.
				if (scope == null) {
					content.append("\r\n"); //$NON-NLS-1$
				} else {
					content.append("\r\n" + scope.toString()); //$NON-NLS-1$
				}
				outputStream.write(content.toString().getBytes("UTF-8")); //$NON-NLS-1$
				outputStream.closeEntry();

				outputStream.close();
			}
		} catch (FileNotFoundException e) {
			results.add(new Status(IStatus.ERROR,
					"com.ibm.rsar.analysis.codereview", Messages.BaselineManager_ERROR_CREATING, //$NON-NLS-1$
					e));
			Log.severe(e.getLocalizedMessage(), e);
			Tracer.trace(this.getClass(), 1, e.getLocalizedMessage(), e);
		} catch (IOException e) {
			results.add(new Status(IStatus.ERROR,
					"com.ibm.rsar.analysis.codereview", Messages.BaselineManager_ERROR_CREATING, //$NON-NLS-1$
					e));
			Log.severe(e.getLocalizedMessage(), e);
			Tracer.trace(this.getClass(), 1, e.getLocalizedMessage(), e);
		}
		// If monitor is canceled, remove (possibly corrupted) zip output.
		if (monitor.isCanceled()) {
			File partialFile = new File(filePath.toOSString());
			if (partialFile.exists()) {
				partialFile.delete();
			}
		}
		// Refresh the location of the new files.
		try {
			// The state location is usually outside the workspace, in which case the refresh does
			// nothing; a failure is only logged.
			IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(filePath);
			file.refreshLocal(0, null);
			System.out.println(file.exists());
		} catch (CoreException e) {
			Tracer.trace(this.getClass(), 1, e.getLocalizedMessage(), e);
			Log.severe(e.getLocalizedMessage(), e);
		}
		monitor.done();
		return results;
	}

	/**
	 * Deletes the baseline identified by {@link baselineName}.
	 * 
	 * @param baselineName The name of the baseline to delete.
	 */
	public void deleteBaseline(final String baselineName) {
		Tracer.traceEntry(this.getClass(), 3, "deleteBaseline", //$NON-NLS-1$
				null, null);

		IPath zipPath = BaselineManager.instance.getZipPath(baselineName);
		File zipFile = new File(zipPath.toOSString());
		if (zipFile.exists()) {
			zipFile.delete();
		}
	}

	/**
	 * Provides functionality for overriding the analysis results in an editor by setting a persistent property on the internal file.
	 * Only one such override is allowed at a time. A null value of {@link baseline} will remove it.
	 * 
	 * @param file the java file being editted
	 * @param baseline if {@link IFileRevision}, then overrides using the source events. if {@link ReferenceProviderDescriptor}
	 * then text comparison is used.
	 */
	public void setFileBaselineOverride(IFile file, Object baseline) {
		Tracer.traceEntry(this.getClass(), 3, "setFileBaselineOverride", //$NON-NLS-1$
				new String[] {"file", "baseline"} //$NON-NLS-1$ //$NON-NLS-2$
				, new String[] {file.toString(), (baseline == null) ? "null" : baseline.toString()}); //$NON-NLS-1$

		// The two override properties are kept mutually exclusive: setting one clears the other,
		// and any other value, null included, clears both.
		if (baseline instanceof IFileRevision) {
			IFileRevision revision = (IFileRevision)baseline;
			String identifier = revision.getContentIdentifier();
			// Revisions without a content identifier are keyed by timestamp.
			// getFileBaselineOverride uses the same rule to find the revision again.
			if (identifier == null || identifier.equals("")) { //$NON-NLS-1$
				identifier = "" + revision.getTimestamp(); //$NON-NLS-1$
			}
			
			try {
				file.setPersistentProperty(editorBaselineOverrideHistory, identifier);
				file.setPersistentProperty(editorBaselineOverrideQuickDiff, null);
			} catch (CoreException e) {
				Tracer.trace(this.getClass(), 1, e.getLocalizedMessage(), e);
				Log.severe(e.getLocalizedMessage(), e);
			}
		} else if (baseline instanceof ReferenceProviderDescriptor) {
			String identifier = ((ReferenceProviderDescriptor)baseline).getId();
			try {
				file.setPersistentProperty(editorBaselineOverrideHistory, null);
				file.setPersistentProperty(editorBaselineOverrideQuickDiff, identifier);
			} catch (CoreException e) {
				Tracer.trace(this.getClass(), 1, e.getLocalizedMessage(), e);
				Log.severe(e.getLocalizedMessage(), e);
			}
		} else {
			try {
				file.setPersistentProperty(editorBaselineOverrideHistory, null);
				file.setPersistentProperty(editorBaselineOverrideQuickDiff, null);
			} catch (CoreException e) {
				Tracer.trace(this.getClass(), 1, e.getLocalizedMessage(), e);
				Log.severe(e.getLocalizedMessage(), e);
			}
		}
	}

	/**
	 * Gets the persistent property set by {@link #setFileBaselineOverride(IFile, Object)} if applicable.
	 * 
	 * @param file the java file being examined
	 * @param monitor an instance of {@link IProgressMonitor}
	 * @return an {@link IFileRevision} if overriding using events, or a {@link ReferenceProviderDescriptor} if
	 * using text comparison.
	 */
	public Object getFileBaselineOverride(IFile file, IProgressMonitor monitor) {
		Tracer.traceEntry(this.getClass(), 3, "getFileBaselineOverride", //$NON-NLS-1$
				new String[] {"file"} //$NON-NLS-1$
				, new String[] {file.toString()});

		try {
			Object history = file.getPersistentProperty(editorBaselineOverrideHistory);
			Object quickdiff = file.getPersistentProperty(editorBaselineOverrideQuickDiff);
			// If both properties are set, or neither is, no override is returned.
			if (history != null && quickdiff == null) {
				LocalFileHistory localHistory = new LocalFileHistory(file, true);
				localHistory.refresh(monitor);
				// Returns the first local history revision whose key equals the stored one, or
				// null when that revision no longer exists.
				for (IFileRevision revision : localHistory.getFileRevisions()) {
					String identifier = revision.getContentIdentifier();
					if (identifier == null || identifier.equals("")) { //$NON-NLS-1$
						identifier = "" + revision.getTimestamp(); //$NON-NLS-1$
					}
					if (history.equals(identifier)) {
						return revision;
					}
				}
			} else if (quickdiff != null && history == null) {
				QuickDiff quickDiff = new QuickDiff();
				for (Object candidate : quickDiff.getReferenceProviderDescriptors()) {
					if (candidate instanceof ReferenceProviderDescriptor &&
							((ReferenceProviderDescriptor)candidate).getId().equals(quickdiff)) {
						return candidate;
					}
				}
			}
		} catch (CoreException e) {
			Tracer.trace(this.getClass(), 1, e.getLocalizedMessage(), e);
			Log.severe(e.getLocalizedMessage(), e);
		}
		return null;
	}

	/**
	 * Pairs the currently executing thread with the archive path.
	 * 
	 * @param archive the path to the archive, used in conjunction with {@link #getThreadArchive()}.
	 */
	public void setThreadArchive(String archive) {
		Tracer.traceEntry(this.getClass(), 3, "setThreadArchive", //$NON-NLS-1$
				new String[] {"archive", "thread"} //$NON-NLS-1$ //$NON-NLS-2$
				, new String[] {archive, Thread.currentThread().getName()});

		// The map holds its thread keys weakly, so an entry goes away once its thread is
		// collected. Each thread sees only the archive it set itself.
		archiveLaunch.put(Thread.currentThread(), archive);
	}
	
	/**
	 * @return the archive paired with the current thread.
	 */
	public String getThreadArchive() {
		Tracer.traceEntry(this.getClass(), 3, "getThreadArchive", //$NON-NLS-1$
				new String[] {"thread", "archive"} //$NON-NLS-1$ //$NON-NLS-2$
				, new String[] {Thread.currentThread().getName(), archiveLaunch.get(Thread.currentThread())});

		return archiveLaunch.get(Thread.currentThread());
	}
	
	/**
	 * Allows the export of baseline files using a FileDialog presented to the user.
	 * @param shell a shell object.
	 * @param baselineName the name of the baseline file to export.
	 */
	public void exportBaseline(Shell shell, String baselineName) {
		Tracer.traceEntry(this.getClass(), 3, "exportBaseline", //$NON-NLS-1$
				new String[] {"baseline"} //$NON-NLS-1$
				, new String[] {baselineName});

		IPath zipPath = BaselineManager.instance.getZipPath(baselineName);
		FileDialog dialog = new FileDialog(shell, SWT.SAVE);
		dialog.setText(Messages.BaselinePreferencePage_EXPORT_FILE_DLG_TITLE);
		dialog.setFilterExtensions(new String [] {"*.zip"}); //$NON-NLS-1$
        dialog.setFileName(zipPath.lastSegment());
		String exportPath = dialog.open();
		if (exportPath != null) {
            File exportFile = new File(exportPath);
            // Hidden and read-only targets are refused before copying; an existing writable file
            // is replaced only after the user confirms.
            if (exportFile.isHidden()) {
                MessageDialog.openError(shell,
            			Messages.BaselinePreferencePage_EXPORT_FAIL_TITLE,
            			Messages.bind(Messages.BaselinePreferencePage_EXPORT_HIDDEN, exportFile.getName()));
            } else if (exportFile.exists() && !exportFile.canWrite()) {
                MessageDialog.openError(shell,
            			Messages.BaselinePreferencePage_EXPORT_FAIL_TITLE,
            			Messages.bind(Messages.BaselinePreferencePage_EXPORT_CANTMODIFY, exportFile.getName()));
            } else {
            	if (!exportFile.exists() || MessageDialog.openQuestion(shell,
                		Messages.BaselinePreferencePage_EXPORT_FILE_DLG_TITLE,
                		Messages.bind(Messages.BaselinePreferencePage_EXPORT_REPLACE, exportFile.getAbsolutePath()))) {
                    byte[] buffer = new byte[4096];
                    InputStream is = null;
                    OutputStream os = null;
                    try {
                        is = new BufferedInputStream(new FileInputStream(zipPath.toOSString()));
                        os = new BufferedOutputStream(new FileOutputStream(exportFile));
                        int n;
                        // Copies the zip byte for byte. The output is closed before the input, and
                        // close failures are ignored so that both streams get closed.
                        while ((n = is.read(buffer)) > 0) {
                            os.write(buffer, 0, n);
                        }
            		} catch (IOException e) {
            			MessageDialog.openError(shell,
                    			Messages.BaselinePreferencePage_EXPORT_FAIL_TITLE, e.getLocalizedMessage());
                    	Log.severe(e.getLocalizedMessage(), e);
                    	Tracer.trace(this.getClass(), 1, e.getLocalizedMessage(), e);
            		} finally {
            			if (os != null) {
            				try {
								os.close();
							} catch (IOException e) {
							}
            			}
            			if (is != null) {
            				try {
								is.close();
							} catch (IOException e) {
							}
            			}
            		}
            	}
            }
		}
	}
	
	/**
	 * Allows the import of baseline files using a FileDialog presented to the user.
	 * @param shell a shell object.
	 */
	public void importBaseline(Shell shell) {
		Tracer.traceEntry(this.getClass(), 3, "importBaseline", //$NON-NLS-1$
				null, null);

		FileDialog dialog = new FileDialog(shell);
		dialog.setText(Messages.BaselinePreferencePage_IMPORT_TITLE);
		dialog.setFilterExtensions(new String [] {"*.zip"}); //$NON-NLS-1$
		String importPath = dialog.open();
		if (importPath != null) {
			File file = new File(importPath);
			if (file.exists()) {
            	// Every ".zip" in the name is removed, not only the suffix, to form the baseline
            	// name.
            	String baselineName = file.getName().replace(".zip", ""); //$NON-NLS-1$ //$NON-NLS-2$
				IPath zipPath = BaselineManager.instance.getZipPath(baselineName);

				File zipFile = new File(zipPath.toOSString());
				// An existing baseline with the same name is overwritten only after the user
				// confirms.
				if (!zipFile.exists() || MessageDialog.openQuestion(shell,
                		Messages.BaselinePreferencePage_IMPORT_TITLE,
                		Messages.bind(Messages.BaselinePreferencePage_IMPORT_REPLACE, baselineName))) {

	        		byte[] buffer = new byte[4096];
	                InputStream is = null;
	                OutputStream os = null;
	        		try {
            			is = new BufferedInputStream(new FileInputStream(importPath));
                        os = new BufferedOutputStream(new FileOutputStream(zipPath.toOSString()));
                        int n;
                        while ((n = is.read(buffer)) > 0) {
                            os.write(buffer, 0, n);
                        }
            		} catch (IOException e) {
            			MessageDialog.openError(shell,
                    			Messages.BaselinePreferencePage_IMPORT_FAILED_TITLE, e.getLocalizedMessage());
                    	Log.severe(e.getLocalizedMessage(), e);
                    	Tracer.trace(this.getClass(), 1, e.getLocalizedMessage(), e);
            		} finally {
            			if (os != null) {
            				try {
								os.close();
							} catch (IOException e) {
							}
            			}
            			if (is != null) {
            				try {
								is.close();
							} catch (IOException e) {
							}
            			}
	        		}
				}
			}
		}
	}
	
}
