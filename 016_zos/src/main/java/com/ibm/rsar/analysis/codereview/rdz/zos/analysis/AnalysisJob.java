/*
 * Runs one batch code review as an Eclipse workspace job and turns its findings into a status and
 * a severity score. runInWorkspace first calls setupEnvironment, which clears the workspace, runs
 * helper jobs that load rules, property groups, baselines and source members into projects, and
 * fills the projects list. It then reads the rule file through importElements, mirrors the
 * selected rule tree into a fresh history with createHistoryElements, analyzes the projects, and
 * writes optional XML, PDF and baseline outputs. Last, it maps each result's rule severity onto a
 * 0/4/8/12 scale kept in maximumSeverity, and returns an error status when any review provider
 * reported a parse failure.
 */
package com.ibm.rsar.analysis.codereview.rdz.zos.analysis;

import com.ibm.ftt.common.tracing.Trace;
import com.ibm.ftt.properties.IPropertyGroup;
import com.ibm.ftt.properties.local.IllegalResourceException;
import com.ibm.ftt.properties.local.LocalPropertyGroupManager;
import com.ibm.rsar.analysis.codereview.baseline.BaselineManager;
import com.ibm.rsar.analysis.codereview.baseline.language.AbstractReviewProvider;
import com.ibm.rsar.analysis.codereview.rdz.zos.ZosCodeReviewMessages;
import com.ibm.rsar.analysis.codereview.rdz.zos.ZosCodeReviewPlugin;
import com.ibm.rsar.analysis.codereview.rdz.zos.environment.ClearWorkspaceJob;
import com.ibm.rsar.analysis.codereview.rdz.zos.environment.ExportBaselineJob;
import com.ibm.rsar.analysis.codereview.rdz.zos.environment.ImportBaselineJob;
import com.ibm.rsar.analysis.codereview.rdz.zos.environment.SetupCustomRulesJob;
import com.ibm.rsar.analysis.codereview.rdz.zos.environment.SetupPropertyGroupJob;
import com.ibm.rsar.analysis.codereview.rdz.zos.file.PdsToWorkspaceFileTransferJob;
import com.ibm.rsar.analysis.codereview.rdz.zos.file.ProcessListFileJob;
import com.ibm.rsar.analysis.codereview.rdz.zos.mapping.MvsMappingUtil;
import com.ibm.rsar.analysis.core.reporting.generator.AnalysisReportGenerator;
import com.ibm.rsar.analysis.metrics.cobol.MetricsResult;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.compare.internal.core.CompareSettings;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

public class AnalysisJob extends WorkspaceJob {
	public static final String copyright = "Licensed Materials - Property of IBM 5724-T07(C) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * History configuration name passed to the history factory when each run creates its history.
	 */
	private static final String ANALYSIS_CONFIG = "ZANALYSIS"; //$NON-NLS-1$

	/**
	 * Rule severity scale from 4 (high) down to 0 (low), matched against the text of each rule's
	 * SEVERITY parameter, so "3" means medium-high.
	 */
	public static final int ANALYSIS_PARAMETER_INT_SEVERITY_HIGH = 4;
	public static final int ANALYSIS_PARAMETER_INT_SEVERITY_MEDIUM_HIGH = 3;
	public static final int ANALYSIS_PARAMETER_INT_SEVERITY_MEDIUM = 2;
	public static final int ANALYSIS_PARAMETER_INT_SEVERITY_MEDIUM_LOW = 1;
	public static final int ANALYSIS_PARAMETER_INT_SEVERITY_LOW = 0;

	/**
	 * Default thresholds on that scale, used only when the severity-map override is on and the
	 * CodeReviewSet* system properties are absent.
	 */
	public static final int SEVERE_DEFAULT = ANALYSIS_PARAMETER_INT_SEVERITY_MEDIUM;
	public static final int WARNING_DEFAULT = ANALYSIS_PARAMETER_INT_SEVERITY_MEDIUM_LOW;
	public static final int RECOMMENDATION_DEFAULT = ANALYSIS_PARAMETER_INT_SEVERITY_LOW;

	/**
	 * Output scale held in maximumSeverity: 0, 4, 8 and 12 (severe is 8 + 4).
	 */
	public static final int SEVERITY_NONE = 0;
	public static final int SEVERITY_RECOMMENDATION = 4;
	public static final int SEVERITY_WARNING = SEVERITY_RECOMMENDATION*2;
	public static final int SEVERITY_SEVERE = SEVERITY_WARNING + SEVERITY_RECOMMENDATION;
	/**
	 * Status code carried by the ERROR status that runInWorkspace returns when a parse failure was
	 * recorded.
	 */
	public static final int STATUSCODE_SYNTAXERROR = 15;

	/**
	 * Job inputs, each null when not supplied; null skips the matching setup step or output.
	 */
	private String pds = null;
	private String[] members = null;
	private String rulefile = null;
	private String extensionmapfile = null;
	private String customrulesfile = null;
	private String propertygroupfile = null;
	private String exportdirectory = null;
	private String reportdirectory = null;
	private String baselineimport = null;
	private String baselineexport = null;
	private String listfile = null;
	private String[] syslibs = null;
	private boolean verbose = false;

	/**
	 * Filled by setupEnvironment with the projects made from the transferred members; these are
	 * the only resources analyzed.
	 */
	private List<IProject> projects = new ArrayList<IProject>();
	private AnalysisHistory history = null;
	/**
	 * Starts at SEVERITY_NONE and only rises while results are scanned, so it ends as the highest
	 * output-scale value seen.
	 */
	private int maximumSeverity = SEVERITY_NONE;

	/**
	 * Only stores the inputs; nothing is read or checked until the job runs.
	 */
	public AnalysisJob(String pds, String[] members, String rulefile, String extensionmapfile,
														String customrulesfile, String propertygroupfile,
														String exportdirectory, String reportdirectory,
														String baselineimport, String baselineexport, String listfile,
														String[] syslibs, boolean verbose) {
		super("AnalysisJob"); //$NON-NLS-1$
		this.pds = pds;
		this.members = members;
		this.rulefile = rulefile;
		this.extensionmapfile = extensionmapfile;
		this.customrulesfile = customrulesfile;
		this.propertygroupfile = propertygroupfile;
		this.exportdirectory = exportdirectory;
		this.reportdirectory = reportdirectory;
		this.baselineimport = baselineimport;
		this.baselineexport = baselineexport;
		this.listfile = listfile;
		this.syslibs = syslibs;
		this.verbose = verbose;
	}
	
	/**
	 * Meaningful only after runInWorkspace has scanned the results; before that it is
	 * SEVERITY_NONE.
	 */
	public int getMaximumSeverity() {
		return maximumSeverity;
	}

	@Override
	public IStatus runInWorkspace(IProgressMonitor monitor) throws CoreException {

		// IF RUNNING IN VERBOSE MODE
		// ENABLE TRACE
		if (verbose == true) {
			// Sets trace level 3 for this plugin's trace id so that helper jobs log in detail.
			Trace.tracerMap.put("com.ibm.rsar.analysis.codereview.rdz.zos", 3); //$NON-NLS-1$
		}

		Log.info("AnalysisJob(pds:"+pds+",members:"+members+",rulefile:"+rulefile+",extensionmapfile:"+extensionmapfile+",customrulesfile:"+customrulesfile+",propertygroupfile:"+propertygroupfile+",exportdirectory:"+exportdirectory+",reportdirectory:"+reportdirectory+",baselineimport:"+baselineimport+",baselineexport:"+baselineexport+",listfile:"+listfile+",syslibs:"+syslibs+")"); //$NON-NLS-1$

		try {
			// Setup has to finish before the rule file is read, because the custom rules job may
			// register rules that the rule file names.
			setupEnvironment(monitor);
		} catch (InterruptedException e) {
			// An interrupted join inside setup is reported as a cancelled job.
			throw new CoreException(Status.CANCEL_STATUS);
		}

		List<IResource> resources = new ArrayList<IResource>();
		resources.addAll(projects);
		// Resolves the rule file against the registered rules; this may throw when the file can't
		// be read or selects no rule.
		Set<AbstractAnalysisElement> importedElements = importElements();
		// The history field has to be set here, because createHistoryElements reads it when it
		// builds each element.
		history = AnalysisHistoryFactory.instance().createAnalysisHistory(ANALYSIS_CONFIG);
		// Starts at the provider manager, the root of the rule tree, with no parent history
		// element.
		createHistoryElements(importedElements, null, AnalysisProviderManager.getInstance());
		if (baselineimport != null) {
			File source = new File(baselineimport);
			// The archive name is set only when the baseline file exists, but compare capping is
			// still disabled whenever a baseline path was given.
			if (source.exists()) {	
				String name = source.getName();
				if (name.endsWith(".zip")) { //$NON-NLS-1$
					// Drops a trailing ".zip" (exact case), so "base.zip" becomes archive name
					// "base".
					name = name.substring(0, name.length() - 4);
				}
				BaselineManager.instance.setThreadArchive(name);

			}
			// DISABLE THE COMPARE LINE LIMIT
			CompareSettings.getDefault().setCappingDisabled(true);
		}


		// Runs in the calling thread; the history holds all results once this returns.
		AnalysisProviderManager.getInstance().synchronousAnalyze(history, resources, monitor);

		// warn when nothing was analyzed
		if(history.getAnalyzedResources() == null || history.getAnalyzedResources().size() == 0){
			String result = ZosCodeReviewMessages.noMembersScanned;

			ZosCodeReviewPlugin.getDefault().getLog().log(
					new Status(IStatus.WARNING, "com.ibm.rsar.analysis.codereview.rdz.zos", result //$NON-NLS-1$
							));
			System.out.println(result);
		}
		
		if (exportdirectory != null) {
			IPath path = new Path(exportdirectory);
			// Splits the export path, e.g. "/work/out/results" gives directory "/work/out" and
			// base directory "results".
			String directory = path.removeLastSegments(1).toOSString();
			String baseDirectory = path.lastSegment();
			AnalysisReportGenerator generator = new AnalysisReportGenerator(history);
			generator.generateReports("", directory, baseDirectory, AnalysisReportGenerator.ReportType.XML, monitor); //$NON-NLS-1$
			// Must follow report generation, because it renames the files the exporters just
			// wrote.
			renameExportedReports();
		}

		if (reportdirectory != null) {
			AnalysisReportGenerator generator = new AnalysisReportGenerator(history);
			generator.generateReports("", reportdirectory, AnalysisReportGenerator.ReportType.PDF, monitor); //$NON-NLS-1$
		}

		if (baselineexport != null) {
			File exportFile = new File(baselineexport);
			String name = exportFile.getName();
			// The suffix check ignores case here, so "BASE.ZIP" gives name "BASE".
			if (name.toLowerCase().endsWith(".zip")) { //$NON-NLS-1$
				name = name.substring(0, name.length() - 4);
			}
			// The baseline is built from this run's history id, and it must be complete before it
			// can be exported.
			Job buildJob = BaselineManager.instance.createNewBaselineJob(name, true, history.getHistoryId());
			ExportBaselineJob exportJob = new ExportBaselineJob(baselineexport, name);
			try {
				// Build and export run one after the other; each is joined, and a non-OK result
				// stops the job with that status.
				buildJob.schedule();
				buildJob.join();
				if (!buildJob.getResult().isOK())
					throw new CoreException(buildJob.getResult());
				exportJob.schedule();
				exportJob.join();
				if (!exportJob.getResult().isOK())
					throw new CoreException(exportJob.getResult());
			} catch (InterruptedException e) {
				throw new CoreException(Status.CANCEL_STATUS);
			}
		}

		//write report of results out to console
		AnalysisReportGenerator generator = new AnalysisReportGenerator(history);
		// Prints the history to the console and returns the number of results written.
		int count = generator.writeHistory(System.out);
		System.out.println( ZosCodeReviewMessages.bind(ZosCodeReviewMessages.resultCount, Integer.valueOf(count)) );

		// compute the maximum severity across all results
		int maximumAnalysisSeverityInt = -1;
			
		if (history.getResults() != null) {
			// Reads the boolean system property, true only when it is set to "true"; the
			// thresholds fall back to the defaults above.
			boolean overrideDefaultSeverityMap = Boolean.getBoolean("OverideCodeReviewSeverityMap"); //$NON-NLS-1$
			int severe = Integer.getInteger("CodeReviewSetSevere", SEVERE_DEFAULT); //$NON-NLS-1$
			int warning = Integer.getInteger("CodeReviewSetWarning", WARNING_DEFAULT); //$NON-NLS-1$
			int recommendation = Integer.getInteger("CodeReviewSetRecommendation", RECOMMENDATION_DEFAULT); //$NON-NLS-1$
			
			if (overrideDefaultSeverityMap) {
				ZosCodeReviewPlugin.getDefault().getLog()
				.log(new Status(IStatus.INFO, "com.ibm.rsar.analysis.codereview.rdz.zos", //$NON-NLS-1$
						 "Code Review analysis result to severity mapping overriden; "+
				         " Severe>="+severe+", Warning>="+warning+", Recommendation>="+recommendation )); //$NON-NLS-1$
			}
			
			// Each result adds one output-scale value, and maximumSeverity keeps the highest.
			for (AbstractAnalysisResult result : history.getResults()) {
				// metrics results carry their own severity, rule results take it from the rule
				String analysisResultSeverity = null;
				// A metrics result counts only when its resource is a file; a rule result takes
				// the SEVERITY parameter of its owning rule.
				if (result instanceof MetricsResult) {
					if (((MetricsResult) result).getResource() instanceof IFile ) {
						analysisResultSeverity = ((MetricsResult) result).getSeverity();
					}
				} else {
					if (result.getOwner() instanceof AbstractAnalysisRule) {
						if (((AbstractAnalysisRule) result.getOwner()).getParameter("SEVERITY") != null) //$NON-NLS-1$
						{
							AnalysisParameter sevParam = ((AbstractAnalysisRule) result.getOwner()).getParameter("SEVERITY"); //$NON-NLS-1$
							analysisResultSeverity = ((AnalysisParameter) sevParam).getValue();
						}
					}
				}

				// Stays 0 when no severity was found or the value matches no case, so such a
				// result never raises the maximum.
				int resultSeverity = 0;
				if (analysisResultSeverity != null) {
					
					if (overrideDefaultSeverityMap) {
						// Numeric threshold mapping, e.g. with severe=3, warning=2,
						// recommendation=1, a value of "2" gives 8, and "0" is below every
						// threshold and gives 0.
						try {
							int analysisSeverityInt = Integer.valueOf(analysisResultSeverity).intValue();
							if (analysisSeverityInt >= severe) {
								resultSeverity = SEVERITY_SEVERE;
							} else if (analysisSeverityInt >= warning) {
								resultSeverity = SEVERITY_WARNING;
							} else if (analysisSeverityInt >= recommendation) {
								resultSeverity = SEVERITY_RECOMMENDATION;
							}
							if (analysisSeverityInt > maximumAnalysisSeverityInt) {
								maximumAnalysisSeverityInt = analysisSeverityInt;
							}
						} catch (NumberFormatException e) {
							// A value that isn't numeric switches off the override for this and
							// all later results, so they fall back to the fixed string map below.
							overrideDefaultSeverityMap = false;
						}
					}

					if (!overrideDefaultSeverityMap) {
						// Default map on exact strings: "4", "3" and "2" give 12, "1" gives 8 and
						// "0" gives 4; any other text gives 0.
						if ((ANALYSIS_PARAMETER_INT_SEVERITY_HIGH+"").equals(analysisResultSeverity) //$NON-NLS-1$
								|| (ANALYSIS_PARAMETER_INT_SEVERITY_MEDIUM_HIGH+"").equals(analysisResultSeverity) //$NON-NLS-1$
								|| (ANALYSIS_PARAMETER_INT_SEVERITY_MEDIUM+"").equals(analysisResultSeverity)) {  //$NON-NLS-1$
	
							resultSeverity = SEVERITY_SEVERE;
	
						} else if ((ANALYSIS_PARAMETER_INT_SEVERITY_MEDIUM_LOW+"").equals(analysisResultSeverity)) { //$NON-NLS-1$
							resultSeverity = SEVERITY_WARNING;
						} else if ((ANALYSIS_PARAMETER_INT_SEVERITY_LOW+"").equals(analysisResultSeverity)) { //$NON-NLS-1$
							resultSeverity = SEVERITY_RECOMMENDATION;
						}
					}
				}
				if (resultSeverity > maximumSeverity) {
					maximumSeverity = resultSeverity;
				}
			}
		}
		
		// Logs the highest raw severity seen under the override (or -1), then the output-scale
		// maximum.
		ZosCodeReviewPlugin.getDefault().getLog()
		.log(new Status(IStatus.INFO, "com.ibm.rsar.analysis.codereview.rdz.zos", //$NON-NLS-1$
				ZosCodeReviewMessages.bind(ZosCodeReviewMessages.analysisResultMaximumSeverity, 
						                   maximumAnalysisSeverityInt) ));

		ZosCodeReviewPlugin.getDefault().getLog()
				.log(new Status(IStatus.INFO, "com.ibm.rsar.analysis.codereview.rdz.zos", //$NON-NLS-1$
						ZosCodeReviewMessages.bind(ZosCodeReviewMessages.maximumSeverity, 
								                   maximumSeverity) ));

		// Check for Parse Failure and return appropriate status...
		for (AbstractAnalysisElement analyzer : history.getSelectAnalysisElements()) {
			if (analyzer instanceof AbstractReviewProvider) {
				// The property is looked up per history id, so any non-null value for this run
				// marks a parse failure.
				Object value = ((AbstractReviewProvider)analyzer).getProperty(history.getHistoryId(), "PARSEFAILURE"); //$NON-NLS-1$
				if (value != null)
				{
					return new Status(IStatus.ERROR, "com.ibm.rsar.analysis.codereview.rdz.zos", STATUSCODE_SYNTAXERROR,  "", null); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
	    }

		// Returned when no provider recorded a parse failure, even if findings were severe;
		// callers read the severity through getMaximumSeverity.
		return Status.OK_STATUS;
	}

	/**
	 * Gives each known exporter's report a fixed name inside the export directory by renaming
	 * "<label>.csv" or "<label>.xml"; unknown exporter ids and elements without a label are left
	 * as they are.
	 */
	private void renameExportedReports()
	{
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		// Walks every extension contributed to the analysis export extension point, which lists
		// the exporters and their labels.
		final IExtensionPoint extensionPoint = registry.getExtensionPoint("com.ibm.rsaz.analysis.core.analysisExport"); //$NON-NLS-1$

		IExtension[] extensions = extensionPoint.getExtensions();

		for (IExtension extension : extensions) {

			// Get all the configuration elements for this extension
			IConfigurationElement[] configElements = extension.getConfigurationElements();
			for (IConfigurationElement element : configElements) {

				// Get the attributes by name

				String id = element.getAttribute("id"); //$NON-NLS-1$
				String name = element.getAttribute("label"); //$NON-NLS-1$
				// Called only when exportdirectory is non-null, so this path always exists; the
				// trailing separator lets the file names be appended.
				IPath path = new Path(exportdirectory).addTrailingSeparator();
				if (name != null)
				{
					// rename the exporter's report to a fixed file name
					if (("com.ibm.rsar.analysis.codereview.rdz.export.csvexporter").equals(id)) { //$NON-NLS-1$
						// Example: an exporter labelled "Results" has "Results.csv" renamed to
						// "report.csv"; a missing old file is skipped.
						String oldReport = name + ".csv"; //$NON-NLS-1$
						File oldFile = path.append(oldReport).toFile();
						File newFile = path.append("report.csv").toFile(); //$NON-NLS-1$
						if (oldFile.exists())
						{
							oldFile.renameTo(newFile);
						}
					}

					if (("com.ibm.rsar.analysis.codereview.rdz.export.xmlexporter").equals(id)) { //$NON-NLS-1$
						String oldReport = name + ".xml"; //$NON-NLS-1$
						File oldFile = path.append(oldReport).toFile();
						File newFile = path.append("report.xml").toFile(); //$NON-NLS-1$
						if (oldFile.exists())
						{
							oldFile.renameTo(newFile);
						}
					}

					if (("com.ibm.rsar.analysis.codereview.rdz.export.junitexporter").equals(id)) { //$NON-NLS-1$
						// The JUnit and history exporters both write "<label>.xml", but they get
						// distinct fixed names.
						String oldReport = name + ".xml"; //$NON-NLS-1$
						File oldFile = path.append(oldReport).toFile();
						File newFile = path.append("junit.xml").toFile(); //$NON-NLS-1$
						if (oldFile.exists())
						{
							oldFile.renameTo(newFile);
						}
					}

					if (("com.ibm.rsaz.analysis.codereview.history.export").equals(id)) { //$NON-NLS-1$
						String oldReport = name + ".xml"; //$NON-NLS-1$
						File oldFile = path.append(oldReport).toFile();
						File newFile = path.append("summary.xml").toFile(); //$NON-NLS-1$
						if (oldFile.exists())
						{
							oldFile.renameTo(newFile);
						}
					}
				}
			}
		}
	}

	/**
	 * Builds the workspace the analysis runs on, and fills the projects list that runInWorkspace
	 * later analyzes.
	 */
	private void setupEnvironment(IProgressMonitor monitor) throws InterruptedException, CoreException {
		// Clear the any existing workspace
		Job clearJob = new ClearWorkspaceJob();
		// The workspace root rule and the join make the clear finish before any setup job starts,
		// and the root rule also serializes it with the transfer jobs.
		clearJob.setRule(ResourcesPlugin.getWorkspace().getRoot());
		clearJob.schedule();
		clearJob.join();

		Job setupCustomRulesJob = null;
		Job setupPropertyGroupJob = null;
		PdsToWorkspaceFileTransferJob setupProjectJob = null;
		ProcessListFileJob setupListJob = null;
		Job importBaselineJob = null;
		// A rules or property group file that doesn't exist is skipped without any error.
		if (customrulesfile != null && new File(customrulesfile).exists()) {
			setupCustomRulesJob = new SetupCustomRulesJob(customrulesfile);
			setupCustomRulesJob.schedule();
		}
		if (propertygroupfile != null && new File(propertygroupfile).exists()) {
			setupPropertyGroupJob = new SetupPropertyGroupJob(propertygroupfile);
			setupPropertyGroupJob.schedule();
		}
		if (syslibs != null) {
			// Stored on the plugin instance, so the setting is shared with code that reads it
			// later in this run.
			ZosCodeReviewPlugin.getDefault().setSyslibs(syslibs);
		}

		if (pds != null) {
			// The member transfer and the list file job both hold the workspace root rule, so they
			// never run at once.
			setupProjectJob = new PdsToWorkspaceFileTransferJob(pds, members, MvsMappingUtil.getMappingRoot(extensionmapfile));
			setupProjectJob.setRule(ResourcesPlugin.getWorkspace().getRoot());
			setupProjectJob.schedule();
		}
		
		if (listfile != null) {
			setupListJob = new ProcessListFileJob(listfile);
			setupListJob.setRule(ResourcesPlugin.getWorkspace().getRoot());
			setupListJob.schedule();
		}
		
		
		if (baselineimport != null) {
			importBaselineJob = new ImportBaselineJob(baselineimport);
			importBaselineJob.schedule();
		}

		// Joins in this fixed order; null slots are jobs that were not created.
		for (Job job : new Job[]{setupCustomRulesJob, setupPropertyGroupJob, setupProjectJob, setupListJob, importBaselineJob} ) {
			if (job == null)
				continue;
			job.join();
			// A null result counts as success, like an OK one.
			if (job.getResult() == null || job.getResult().isOK())
				continue;
			// warnings from the member transfer jobs are only logged
			if (job == setupListJob && job.getResult().getSeverity() == IStatus.WARNING ) {
				ZosCodeReviewPlugin.getDefault().getLog().log(job.getResult());
				continue;
			}
			if (job == setupProjectJob && job.getResult().getSeverity() == IStatus.WARNING ) {
				ZosCodeReviewPlugin.getDefault().getLog().log(job.getResult());
				continue;
			}
			throw new CoreException(job.getResult());
		}
		
		//check if have no member transferred...
		int tmpTransferredMembers = 0;
		
		//PDS job?
		if ( setupProjectJob != null ) {				
			tmpTransferredMembers = setupProjectJob.getMembersTransferred();
		}
		//List job?
		else if ( setupListJob != null ) {
			tmpTransferredMembers = setupListJob.getMembersTransferred();
		}
		
		//no members were transferred
		if ( tmpTransferredMembers == 0 ) {
			String msg = ZosCodeReviewMessages.noMembersToScan;
			System.err.println(msg);	
			throw new CoreException(new Status(IStatus.ERROR, "com.ibm.rsar.analysis.codereview.rdz.zos", msg)); //$NON-NLS-1$
		}
		
		//PDS job?
		if ( setupProjectJob != null ) {				
			projects.add(setupProjectJob.getProject());
		}
		//List job?
		else if ( setupListJob != null ) {
			projects.addAll(setupListJob.getProjects());			
		}
		
		
		
		// A property group exists only when its file was found and the job built one; it is then
		// applied to every collected project.
		IPropertyGroup pg = setupPropertyGroupJob != null ? ((SetupPropertyGroupJob)setupPropertyGroupJob).getPropertyGroup() : null;
		Log.info("Setting property group: " + (pg == null ? null : pg.getName())); //$NON-NLS-1$
		if (projects.size() > 0 && pg != null) {
			for (IProject project : projects) {
				try {
					LocalPropertyGroupManager.getLocalPropertyGroupManager().setCurrentPropertyGroup(project, pg);
					Log.info("Setting property group " + pg.getName() + " for project " + project.getName()); //$NON-NLS-1$ //$NON-NLS-2$
				} catch (IllegalResourceException e) {
					// Failing to attach the group to any one project aborts the whole setup.
					throw new CoreException(new Status(IStatus.ERROR, "com.ibm.rsar.analysis.codereview.rdz.zos", //$NON-NLS-1$
							ZosCodeReviewMessages.bind(ZosCodeReviewMessages.propGroupAssocError,pg.getName(),project.getName()), e));
				}
			}
		}

	}

	/**
	 * Reads the rule file with the platform default charset, one entry per line, and collects the
	 * rule elements it selects together with all their ancestors.
	 */
	private Set<AbstractAnalysisElement> importElements() throws CoreException {
		Set<AbstractAnalysisElement> selectedElements = new HashSet<AbstractAnalysisElement>(10);

		// With no rule file the set is empty, so no history elements are created.
		if (rulefile == null)
			return selectedElements;

		try (FileInputStream fos = new FileInputStream(rulefile);
				InputStreamReader isr = new InputStreamReader(fos);
				BufferedReader br = new BufferedReader(isr)) {

			String line = br.readLine();
			while (line != null) {
				if (line.length() > 0) {
					// a line is either a rule id, or
					// <rule id>.variable.<parameter>,<value>
					int index = line.indexOf(".variable."); //$NON-NLS-1$
					// A plain line is a rule id; ids the manager doesn't know are skipped without
					// error.
					if (index == -1)
					{
						 AbstractAnalysisElement rule = AnalysisProviderManager.getInstance().getAnalysisElement(line);
						 if (rule != null)
						 {
							 selectedElements.add(rule);
							 AbstractAnalysisElement owner = rule.getOwner();
							 // Adds every ancestor up to the root, because createHistoryElements
							 // descends only through elements that are in the set.
							 while (owner != null)
							 {
								 selectedElements.add(owner);
								 owner = owner.getOwner();
							 }
						 }
					}
					else
					{
						// Example: "r1.variable.LIMIT,10" gives id "r1", parameter "LIMIT" and
						// value "10"; the value is set on the registered element, not on a copy.
						int commaIndex = line.indexOf(","); //$NON-NLS-1$
						String id = line.substring(0, index);
						String variable = line.substring(index + ".variable.".length(), commaIndex); //$NON-NLS-1$
						String value = line.substring(commaIndex + 1);
						AbstractAnalysisElement rule = AnalysisProviderManager.getInstance().getAnalysisElement(id);
						if (rule != null)
						{
							 AnalysisParameter param = rule.getParameter(variable);
							 if (param != null)
								 param.setValue(value);
						}
					}
				}
				line = br.readLine();
			}
		} catch (IOException e) {
			throw new CoreException(new Status(IStatus.ERROR, "com.ibm.rsar.analysis.codereview.rdz.zos", //$NON-NLS-1$
					ZosCodeReviewMessages.bind(ZosCodeReviewMessages.ruleFileReadError, this.rulefile, e.getMessage()), e));
		}

		// A file with no known rule ids (for example, only parameter lines) is an error.
		if (selectedElements.isEmpty()) {
			throw new CoreException(new Status(
									IStatus.ERROR,
									"com.ibm.rsar.analysis.codereview.rdz.zos", //$NON-NLS-1$
									ZosCodeReviewMessages.bind(ZosCodeReviewMessages.ruleFileContentError, this.rulefile)));
		}
		return selectedElements;
	}

	/**
	 * Recursively mirrors the selected part of the rule tree: each selected child of
	 * analysisElement becomes a history element under historyElement, and its children are visited
	 * in turn.
	 */
	private void createHistoryElements(Set<AbstractAnalysisElement> selectedElements,
									   AnalysisHistoryElement historyElement, 
									   AbstractAnalysisElement analysisElement)
		{
		Collection<AbstractAnalysisElement> elements = analysisElement.getOwnedElements();
		for (AbstractAnalysisElement element : elements) {
			if (selectedElements.contains(element)) {
				AnalysisHistoryElement newElement = new AnalysisHistoryElement(history, historyElement, element);
				if (element.getOwnedElements() != null) {
					createHistoryElements(selectedElements, newElement, element);
				}
			}
		}
	}
	
}
