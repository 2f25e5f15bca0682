package com.ibm.rsar.analysis.metrics.pl1;

import com.ibm.common.components.staticanalysis.core.results.exporter.pdf.ISAReportType;
import com.ibm.idz.system.util.SystemUtils;
import com.ibm.rsar.analysis.codereview.Tracer;
import com.ibm.rsar.analysis.codereview.baseline.ui.FailedParseFilesDialog;
import com.ibm.rsar.analysis.generation.library.results.exporter.pdf.CustomSAReportType;
import com.ibm.rsar.analysis.metrics.pl1.internal.DataManager;
import com.ibm.rsar.analysis.metrics.pl1.internal.converters.Pl1MetricsAPIProviderConverter;
import com.ibm.rsar.analysis.metrics.pl1.internal.converters.Pl1MetricsSAProviderConverter;
import com.ibm.rsar.analysis.metrics.pl1.internal.view.provider.MetricsResultByRuleModel;
import com.ibm.rsaz.analysis.core.CoreMessages;
import com.ibm.rsaz.analysis.core.category.DefaultAnalysisCategory;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.DataCollector;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.progressMonitor.LocalizedSubProgressMonitor;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.swt.SWTError;
import org.eclipse.swt.widgets.Display;

/**
 * API for Metrics PL1 Analysis 
 * 
 * NOTE: DO NOT expose this class or any of the other Metrics classes, except for 
 * MetricsResult and anything else specifically identified in the API documentation.
 * 
 *
 */
public class MetricsProvider extends AbstractAnalysisProvider {
	
	/**
	 * Created once in the constructor and emptied by tearDown after each analysis.
	 */
	private DataManager manager= null;
	private static final int PROGRESS_SCALE = 10;
	
	// Pre-analyze pairs of IResource to analyzed MetricsResource
	HashMap<IResource, MetricsResource> preanalyzedResources = new HashMap<IResource, MetricsResource>();
	
	/**
	 * Default constructor
	 */
	public MetricsProvider() {
		super();
		manager= new DataManager();
		this.apiConverter = new Pl1MetricsAPIProviderConverter();
		this.saConverter = new Pl1MetricsSAProviderConverter();
	}
	
	/*
	 * Override to report Software Analyzer metrics reports
	 */	
	public List<ISAReportType> getReportTypes()
	{
		List<ISAReportType> reportList = new ArrayList<ISAReportType>();
		
		reportList.add(CustomSAReportType.PLI_METRICS);
		
		return reportList;
	}
	
	/**
	 * Carries out any required pre-analysis processing such as modifying the list of resources to be analyzed
	 * @param history the AnalysisHistory to perform analysis on
	 * This method is invoked before the "collect data" phase of the analyze method
	 */
	@Override
	public void preAnalyze(AnalysisHistory history) {
		super.preAnalyze(history);
	
		// At this point in the preAnalyze process we can collect the AnalysisData
		// in order to retrieve the list of resources which we need to analyze.
		// Normally this would be done in the analyze method, but that is not possible in this case,
		// and so we call the collectData method on the analysis data collectors manager.
        // Then we retrieve the collected data, which in this case is the set of resources which have 
        // analysis data stored for them - these are the resources we need to analyze
		
		// Look up suitable data collector
		DataCollector artifactDataCollector = AnalysisDataCollectorsManager.getDataCollector(Pl1MetricsPlugin.PL1_METRICS_DATA_COLLECTOR);
		
		// collect data for each resource
		AnalysisDataCollectorsManager collectorsManager = new AnalysisDataCollectorsManager();
		
		// Then collect data for each resource so that when analysis is carried out later we can quickly determine which resources
		// are relevant
		
		ArrayList<IResource> clonedList = new ArrayList<IResource>();
		// The collectors manager gets a copy, so changes it makes do not affect the provider's own
		// list.
		clonedList.addAll(getResources());
		collectorsManager.setAllArtifacts(clonedList);			
		collectorsManager.collectData(history, new NullProgressMonitor());

		// We can now retrieve the filtered list of resources which has actually had analysis data
		// stored for them.
		List<IResource> filteredResources = new ArrayList<IResource>((List<IResource>) artifactDataCollector.getAnalysisData());
		// ensure the analyzed resources get back onto the AnalysisHistory
		// so they can be used later in the analyze phase
		history.setAnalyzedResources(filteredResources);

		// we can reuse the filtered list of resources now for pre-analysis.
		Collection<DefaultAnalysisCategory> selectedCategories = getSelectedCategories(history);
		// The sub-monitor wraps a NullProgressMonitor, so this progress is never shown and
		// cancellation never comes from the user.
		SubMonitor sm = SubMonitor.convert(new NullProgressMonitor(),filteredResources.size() * selectedCategories.size() * PROGRESS_SCALE);
		sm.setTaskName(getLabel());
				
		// Tear down before parsing, but only after the filtered list has been copied out.
		collectorsManager.tearDown();
		
		//Analyze resources and store which have been done.
		preanalyzedResources.clear();
		
		for (int i = 0; i < filteredResources.size(); i++) { 
			 
			IResource r = filteredResources.get(i);
			
			if (sm.isCanceled()) {
				sm.done();
				return;
			}
			else {
				// Parsing happens here in pre-analysis, and analyze later reuses the result by
				// resource.
				MetricsResource codeReviewRes = new MetricsResource(this, r, sm);
				preanalyzedResources.put(r, codeReviewRes);
				Tracer.trace(this.getClass(), 3, "Software Analyzer Heap Info:\n " + printMemoryConsumption()); //$NON-NLS-1$ 
			}
		} 
		sm.done();
	}
	
	/**
	 * Perform analysis.
	 */
	public void analyze(IProgressMonitor monitor, AnalysisHistory history) {

		try 
		{
			// A missing license ends the run after cleanup with no error logged, because
			// LicenseRequest already reported it.
			checkLicense();
		}
		catch (CoreException e) 
		{
			monitor.done();
			tearDown();
			return;
		}
		
		HashMap<String, List<String>> parseFailedFileNames = new HashMap<String, List<String>>();		
		
		try {
		
			// collect data for each resource
			manager.initialize(history);
		
			// Look up suitable data collector to retrieve the data collected in the preAnalyze method
			DataCollector artificateDataCollector = AnalysisDataCollectorsManager.getDataCollector(Pl1MetricsPlugin.PL1_METRICS_DATA_COLLECTOR);
					
			// This must be the same collector data that preAnalyze filtered, otherwise resources
			// would have no pre-parsed entry.
			List<IResource> filteredResources = new ArrayList<IResource>((List<IResource>) artificateDataCollector.getAnalysisData());
			// ensure the analyzed resources get back onto the AnalysisHistory
			history.setAnalyzedResources(filteredResources);	
			
			Collection<DefaultAnalysisCategory> selectedCategories = getSelectedCategories(history);
			
			// progress is measured by the number of resources plus the number of categories
			monitor.beginTask(getLabel(), (filteredResources.size() + selectedCategories.size()) * PROGRESS_SCALE);
			
			int counter = 0;
			
			for (IResource resource : filteredResources) {
				if (monitor.isCanceled()) {
					return;
				}
				// Resources that preAnalyze never reached, for example after a cancel, are skipped
				// without metrics.
				MetricsResource codeReviewRes = preanalyzedResources.get(resource);
				if ( codeReviewRes != null ) {
					monitor.subTask(Messages.collecting_measurements_label + CoreMessages.bind(CoreMessages.progress_label,new Integer(counter++), filteredResources.size()));

					//only collect metrics if there isn't a previous parse error
					if (codeReviewRes.getCompilationUnit() != null) {
						List<String> errors = manager.collectMetrics(codeReviewRes);	
						if (errors != null && !errors.isEmpty()) {//there was a problem
							parseFailedFileNames.put(codeReviewRes.getIResource().getFullPath().toString(), errors);
						}
					}
					else {//code review resource encountered parse issues, even this partial file failed so add to the error list
						parseFailedFileNames.put(codeReviewRes.getIResource().getFullPath().toString(), codeReviewRes.getParseErrors());
					}
					
					codeReviewRes.tearDown();

					// Removing each entry after teardown releases parsed units one by one instead
					// of holding them all.
					preanalyzedResources.remove(resource);
				}
				monitor.worked(PROGRESS_SCALE);
			}
			
			// now populate project level summary information
			monitor.subTask("");
			// Project totals need every file collected first, so this runs only after the loop.
			manager.collectProjectMetrics();
			
			// now process the results
						
			for (AbstractAnalysisElement element : selectedCategories)
			{
				if (monitor.isCanceled())
				{
					// On cancel the UI model is still built from whatever results already exist.
					createModel(history); 
					return;
				}
				
				DefaultAnalysisCategory category = (DefaultAnalysisCategory) element;
				try
				{
					category.analyze(history, new LocalizedSubProgressMonitor(monitor,PROGRESS_SCALE));
				}
				catch (OperationCanceledException oce)
				{
					// abandon analysis
					createModel(history); // Create UI model, but do not propagate any results
					return;
				}
				catch (Exception ex)
				{
					Log.severe(CoreMessages.bind(CoreMessages.execute_analyzeCategory_failure, category.getLabel()), ex);
				}
			}
		
			// Create a data model that the UI will use to reorganize results.
			// Do this even if there are no results.
			createModel(history);
		}
		catch (Exception ex)
		{	
			String message = Messages.PL1_Metrics_Error_ExceptionMsg + " - " + ex.toString(); //$NON-NLS-1$
			Tracer.trace(this.getClass(), 1, message, ex);
			Log.severe(message, ex);
		}
		finally {
			monitor.done();
			// Clears the DataManager even after an exception, so results must be created by the
			// categories before this point.
			tearDown();
		}
		
		//display error dialog to user if necessary.
		if (parseFailedFileNames.size() > 0) {
			// Runs after cleanup, so parse failures are shown even when the analysis itself threw.
			launchFailedDialog(parseFailedFileNames);				
		}
		
	}
	
	/**
	 * Describe the current heap usage for tracing.
	 */
    private String printMemoryConsumption () {
		String out = ""; //$NON-NLS-1$
		Runtime runtime = Runtime.getRuntime();
		
		out = "Heap(used):" + (runtime.totalMemory() - runtime.freeMemory()) + "\n"; //$NON-NLS-1$ //$NON-NLS-2$
		out += "Heap Size:" + runtime.totalMemory() +"\n"; //$NON-NLS-1$ //$NON-NLS-2$
		return out;
	}
	
	class BoolWrapper { public boolean value; }
	
	/**
	 * Check for a valid product license.
	 * 
	 * @throws CoreException if no valid license is found.
	 */
	protected boolean checkLicense() throws CoreException
	{
		// A holder object is used because the anonymous Runnable can only assign to a final
		// variable's fields.
		final BoolWrapper quiet = new BoolWrapper();
		quiet.value = false;
				
		boolean isZOSorAIX = SystemUtils.isZos() || SystemUtils.isAix();
		
		// If running on mainframe or AIX, no GUI available anyway, so go quiet
		if (isZOSorAIX) {
			quiet.value = true;
		}
		else {
			// Ensure that the call to get the active shell is on the display UI thread, else 
			// a SWTException will be thrown with a message of "Invalid thread access"
			try {
			Display.getDefault().syncExec( new Runnable() {
					@Override
					public void run()
					{
						if (Display.getDefault().getActiveShell() == null) {
							// no GUI but report problems to standard error
							quiet.value = true;
						}
					}
				});
			} catch (SWTError | LinkageError e) {
				quiet.value = true; // no display at all (headless)
			}
		}
			
		return LicenseRequest.getLicense(Pl1MetricsPlugin.getDefault(),"com.ibm.rsar.analysis.codereview.pl1.feature", "1.1.0", quiet.value);
	}	

	/**
	 * Create and save a data model to be used in rendering the report for this 
	 * analysis for the SA report exporter.
	 * 
	 * @param history	local AnalysisHistory object
	 */
	private void createModel(AnalysisHistory history)
	{
		MetricsResultByRuleModel model= (MetricsResultByRuleModel)history.getProviderPropertyHash().get("reportingPl1Model"); //$NON-NLS-1$
		if (model == null)
		{
			model= new MetricsResultByRuleModel();
			history.getProviderPropertyHash().put("reportingPl1Model", model); //$NON-NLS-1$
		}
		model.init(this, history);			
	}

	@Override
	protected void tearDown() {
		manager.clear();
		super.tearDown();
	}
	
	/*
	 * Compute a score from the visible results by severity and the # of analyzed resources
	 * Score = 1000 * # of analyzed resources / (0.32 * severity 4 count + 0.16 * severity 3 count + 0.08 * severity 2 count + 0.04 * severity 1 count) 
	 */
	public long getAnalysisScore(AnalysisHistory history)
	{
		double score = 0;
		
		for (AbstractAnalysisElement element : history.getSelectAnalysisElements())
		{
			// 3 = rule
			if (element.getElementType() == 3 && 
				element.getProvider().equals(this))
		{
					AbstractAnalysisRule rule = (AbstractAnalysisRule) element;
					Collection<AbstractAnalysisResult> results = history.getResults(rule);
					
					for (AbstractAnalysisResult resultElement : results) {
						if (resultElement.isVisible()) {
							MetricsResult result = (MetricsResult)resultElement;
						
							String severity = result.getSeverity();
							// Weights double per severity step, for example two severity 4 results
							// and one severity 1 result give 0.68.
							if (severity.equals("4")) { //$NON-NLS-1$
								score += 0.32;
							}
							else if (severity.equals("3")) { //$NON-NLS-1$
								score += 0.16;
							}
							else if (severity.equals("2")) { //$NON-NLS-1$
								score += 0.08;
							}
							else if (severity.equals("1")) { //$NON-NLS-1$
								score += 0.04;
							}
						}
					}
				}
			}
			
			// With no visible results the score stays 0 and the division yields infinity; for 10
			// resources and a total of 0.68, 1000*10/0.68 rounds to 14706.
			score = history.getAnalyzedResources().size() / score;
			return Math.round(1000 * score);
		}		
	
	/**
	 * Metrics extends Quality Provider to allow Qualities report to offer metrics report.
	 * A non-zero integer is a QualityProvider.
	 */
	public int getProviderQualityType()
	{
		// Any non-zero value makes this provider a quality provider; 1 is used here.
		return 1;
	}
	
	public DataManager getDataManager() 
	{
		return manager;
	}
	
	//Launch a dialog to inform user which resources failed parsing or analysing
	protected void launchFailedDialog(final HashMap<String, List<String>> parseFailedFileNames) {
		boolean isZOSorAIX = SystemUtils.isZos() || SystemUtils.isAix();
		if (isZOSorAIX) {
			for (String key : parseFailedFileNames.keySet()) {
				System.out.println("Syntax Error" + "\t"+key);
				for (String value : parseFailedFileNames.get(key)) {
					System.out.println(value);
				}
			}
		}
		else {
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					// With no active shell the failures are printed to standard out, in the same
					// format as on z/OS and AIX.
					if (Display.getDefault().getActiveShell() == null) {
						for (String key : parseFailedFileNames.keySet()) {
							System.out.println("Syntax Error" + "\t"+key);
							for (String value : parseFailedFileNames.get(key)) {
								System.out.println(value);
							}
						}
						return;
					}
					
					FailedParseFilesDialog dialog = new FailedParseFilesDialog(Display.getDefault().getActiveShell(), parseFailedFileNames);
					dialog.open();
				}
			});
		}
	}
}
