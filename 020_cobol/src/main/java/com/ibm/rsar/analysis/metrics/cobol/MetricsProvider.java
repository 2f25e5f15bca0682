/*
 * Runs COBOL metrics in two phases that share the preanalyzedResources map. preAnalyze runs the
 * COBOL metrics data collector over the selected resources, stores the filtered list in the
 * history and builds one MetricsResource per resource. analyze must come after it, because it
 * reads that map and the collector's stored data. analyze checks the license, feeds each parsed
 * resource to the DataManager and records parse errors for the rest. It then collects project
 * totals, runs every selected category and builds the result model in the history. tearDown clears
 * the DataManager, and parse failures are shown in a dialog or printed.
 */
package com.ibm.rsar.analysis.metrics.cobol;

import com.ibm.rsar.analysis.codereview.CodeReviewPlugin;
import com.ibm.rsar.analysis.codereview.Tracer;
import com.ibm.rsar.analysis.codereview.baseline.ui.FailedParseFilesDialog;
import com.ibm.rsar.analysis.metrics.cobol.internal.DataManager;
import com.ibm.rsar.analysis.metrics.cobol.internal.view.provider.MetricsResultByRuleModel;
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
import org.eclipse.swt.widgets.Display;

/**
 * Provider for running COBOL metrics.
 */
public class MetricsProvider extends AbstractAnalysisProvider
{
    public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp., 5724-T07, Copyright Example Corp. 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
    public static final String RESOURCE_PROPERTY = "metrics.resource"; //$NON-NLS-1$
    /**
     * Holds metric data from manager.initialize in analyze until manager.clear in tearDown, and is
     * exposed through getDataManager.
     */
    private DataManager manager;
    
    // A constant used to scale the progress monitor
    private static final int PROGRESS_SCALE = 10;
    
    /**
     * Cleared and refilled by preAnalyze and read by analyze, keyed by the resources in the
     * collector's filtered list; analyze skips any resource missing from it.
     */
    HashMap<IResource, MetricsResource> preanalyzedResources = new HashMap<IResource, MetricsResource>();
    
    /**
     * Default constructor.
     */
    public MetricsProvider()
    {
        super();
        manager = new DataManager();
    }
    
    public void preAnalyze(AnalysisHistory history) {
    	
    	super.preAnalyze(history);

        // Execute the Cobol Metrics Data Collector
        DataCollector artifactDataCollector = AnalysisDataCollectorsManager.getDataCollector(CobolMetricsPlugin.COBOL_METRICS_DATA_COLLECTOR);
        AnalysisDataCollectorsManager collectorsManager = new AnalysisDataCollectorsManager();
        // The collectors manager receives its own list holding the same resources, separate from
        // the list returned by getResources().
        ArrayList<IResource> clonedList = new ArrayList<IResource>();
        clonedList.addAll(getResources());
        collectorsManager.setAllArtifacts(clonedList);
        collectorsManager.collectData(history, new NullProgressMonitor());
        
        // The filtered subset is copied before collectorsManager.tearDown() runs below, so the
        // history keeps its own list.
        List<IResource> filteredResources = new ArrayList<IResource>((List<IResource>) artifactDataCollector.getAnalysisData());
        history.setAnalyzedResources(filteredResources);
        Collection<DefaultAnalysisCategory> selectedCategories = getSelectedCategories(history);

        // Calculate the progress monitor total value:
        SubMonitor sm = SubMonitor.convert(new NullProgressMonitor(), filteredResources.size() * selectedCategories.size() * PROGRESS_SCALE);
        sm.setTaskName(getLabel());
        collectorsManager.tearDown();
        
        preanalyzedResources.clear();
        
        for (int i = 0; i < filteredResources.size(); i++) {
            if (sm.isCanceled()) {
            	sm.done();
                return;
            }
            IResource r = filteredResources.get(i);
            
        	MetricsResource codeReviewRes = new MetricsResource(this, r, sm);
        	preanalyzedResources.put(r, codeReviewRes);
        	// On z/OS (os.name equal to "z/OS", ignoring case), each compilation unit is unloaded
        	// right after its resource is built. analyze reloads it only for that resource's turn.
        	boolean isZOS = "z/OS".equalsIgnoreCase(System.getProperty("os.name")); //$NON-NLS-1$ //$NON-NLS-2$
        	if( isZOS ){
        		codeReviewRes.unloadCompilationUnit();	        	
        	}
        	Tracer.trace(this.getClass(), 3, "Software Analyzer Heap Info:\n " + printMemoryConsumption()); //$NON-NLS-1$
        }
        sm.done();
    }


    /**
     * Assumes preAnalyze already ran on this provider: the resource list comes from the
     * collector's stored data and each MetricsResource from preanalyzedResources.
     */
    public void analyze(IProgressMonitor monitor, AnalysisHistory history)
    {
        try 
        {
            // Analysis stops here only when checkLicense throws; its boolean result is not used.
            checkLicense();
        }
        catch (CoreException e)
        {
            monitor.done();
            tearDown();
            return;
        }
        
        // Maps each failed file's full path to its parse error lines; it is filled in the resource
        // loop and reported after the finally block.
        HashMap<String, List<String>> parseFailedFileNames = new HashMap<String, List<String>>();
        try
        {
            // Initialize the DataManager
            manager.initialize(history);
            

            // Execute the Cobol Metrics Data Collector
            DataCollector artifactDataCollector = AnalysisDataCollectorsManager.getDataCollector(CobolMetricsPlugin.COBOL_METRICS_DATA_COLLECTOR);
            
            // Reuses the data the collector kept from preAnalyze instead of running the collector
            // again.
            List<IResource> filteredResources = new ArrayList<IResource>((List<IResource>) artifactDataCollector.getAnalysisData());
            history.setAnalyzedResources(filteredResources);
            Collection<DefaultAnalysisCategory> selectedCategories = getSelectedCategories(history);

            // Calculate the progress monitor total value:
            monitor.beginTask(getLabel(), (filteredResources.size() + selectedCategories.size()) * PROGRESS_SCALE);
            int counter = 0;

            for (IResource resource : filteredResources)
            {
                if (monitor.isCanceled())
                {
                    // Returning here still runs the finally block, but it skips createModel and
                    // the parse-failure report.
                    return;
                }
				MetricsResource codeReviewRes;
				codeReviewRes = preanalyzedResources.get(resource);				

                boolean isZOS = "z/OS".equalsIgnoreCase(System.getProperty("os.name")); //$NON-NLS-1$ //$NON-NLS-2$
            	if( isZOS && codeReviewRes != null ){
            		codeReviewRes.reloadCompilationUnit();
            	}
            	
                if (codeReviewRes != null )
                {
                    // The collect metrics can take a while to execute so set the task and add the
                    // resource name
                    monitor.subTask(Messages.collecting_measurements_label + 
                            CoreMessages.bind(CoreMessages.progress_label, new Integer(counter++), Integer.valueOf(filteredResources.size())));

                    // A null compilation unit marks a resource that failed to parse, so its errors
                    // are stored instead of metrics.
                    if( codeReviewRes.getCompilationUnit() != null ){
	                    manager.collectMetrics(codeReviewRes);
                    } else { // collect errors
                    	parseFailedFileNames.put( codeReviewRes.getIResource().getFullPath().toString(), 
                    			codeReviewRes.getParseErrors() );
                    }
                }
            	
            	// Unloads the unit again on z/OS before the next resource's unit is reloaded.
            	if( isZOS && codeReviewRes != null ){
            		codeReviewRes.unloadCompilationUnit();	        	
            	}
            	Tracer.trace(this.getClass(), 3, "Software Analyzer Heap Info:\n " + printMemoryConsumption()); //$NON-NLS-1$

                // Add a worked amount to the progress monitor
                monitor.worked(PROGRESS_SCALE);
            }
            
            // Reset the subtask
            monitor.subTask(""); //$NON-NLS-1$
            
            // Collect the total project metrics
            manager.collectProjectMetrics();
            
            // The categories run after collectProjectMetrics, so project totals are already in the
            // DataManager when they analyze.
            for (AbstractAnalysisElement element : selectedCategories)
            {
                if (monitor.isCanceled())
                {
                    // A cancel between categories still turns the partial results into the model
                    // before returning.
                    createModel(history);
                    return;
                }

                /* cast element to a category element */
                DefaultAnalysisCategory category = (DefaultAnalysisCategory) element;

                // A failing category is logged and the loop continues; only
                // OperationCanceledException stops the remaining categories.
                try
                {
                    /* execute category */
                    category.analyze(history, new LocalizedSubProgressMonitor(monitor, PROGRESS_SCALE));
                }

                catch (OperationCanceledException e)
                {
                    /* stop category execution */
                    createModel(history);
                    return;
                }

                catch (Exception e)
                {
                    /* log error and proceed */
                    Log.severe(CoreMessages.bind(CoreMessages.execute_analyzeCategory_failure, category.getLabel()), e);
                }
            }
            
            createModel(history);

        }

        catch (Exception e)
        {
            // Any exception from initialization, collection or the categories lands here; it is
            // traced at level 1 and logged, and the finally block still runs.
            String message = Messages.COBOL_Metrics_Error_ExceptionMsg + " - " + e.toString();
            Tracer.trace(this.getClass(), 1, message, e);
            Log.severe(message, e);

        }
        
        finally
        {
            monitor.done();
            // The DataManager is cleared after every run, including the early returns inside the
            // try.
            tearDown();
        }
        
        // This is reached only when analyze did not return early, so cancelled runs report no
        // parse failures.
        if( parseFailedFileNames.size() > 0 ){
        	launchFailedDialog(parseFailedFileNames);
        }
    }


	private String printMemoryConsumption() {

		String out = ""; //$NON-NLS-1$
		Runtime runtime = Runtime.getRuntime();
		// Used heap is totalMemory minus freeMemory, and the method returns two newline-terminated
		// lines for the level-3 trace.
		out = "Heap(used):" + (runtime.totalMemory() - runtime.freeMemory() ) + "\n"; //$NON-NLS-1$ //$NON-NLS-2$
		out += "Heap Size:"+ runtime.totalMemory() + "\n"; //$NON-NLS-1$ //$NON-NLS-2$
		return out;
	}


	/**
	 * A mutable holder lets the anonymous Runnable in checkLicense set a flag that the enclosing
	 * method then reads, which a local boolean captured by the Runnable could not allow.
	 */
	class BoolWrapper {
		public boolean value;
	}
    /**
     * checks to see if the installation contains a license
     * 
     * @return true if license is installed
     * @throws CoreException exception
     */
    protected boolean checkLicense() throws CoreException
    {
    	// Quiet the licensing dialog if running headless mode.
    	// Conditions: isZOSorAIX() or Display.getDefault().getActiveShell() == null.
			final BoolWrapper quiet = new BoolWrapper();
			quiet.value = false;
			boolean isZOSorAIX = "z/OS".equalsIgnoreCase(System.getProperty("os.name")) ||  //$NON-NLS-1$ //$NON-NLS-2$
					"AIX".equalsIgnoreCase(System.getProperty("os.name")); //$NON-NLS-1$ //$NON-NLS-2$
			// Quiet mode is forced on z/OS or AIX and when there is no display; otherwise the
			// active shell is checked on the UI thread.
			if (isZOSorAIX || !CodeReviewPlugin.hasDisplay()) {
				quiet.value = true;
			} else {
				/* make sure we are on the ui thread */
				Display.getDefault().syncExec(new Runnable() {
					// syncExec blocks until this runs, so quiet.value is settled before getLicense
					// is called.
					public void run() {
						if (Display.getDefault().getActiveShell() == null) {
							quiet.value = true;
						}
					}
				});
			}
    	
        return LicenseRequest.getLicense(CobolMetricsPlugin.getDefault(), "com.ibm.rsar.analysis.codereview.cobol.feature", "1.1.0", quiet.value); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Creates the model from the collected data.
     * @param history 
     */
    private void createModel(AnalysisHistory history)
    {
        // The model is cached in the history's provider properties under "reportingCobolModel". It
        // is created on first use and re-initialized from this provider on every call.
        MetricsResultByRuleModel reportingCobolModel = (MetricsResultByRuleModel) history.getProviderPropertyHash().get("reportingCobolModel"); //$NON-NLS-1$
        if (reportingCobolModel == null)
        {
            reportingCobolModel = new MetricsResultByRuleModel();
            history.getProviderPropertyHash().put("reportingCobolModel", reportingCobolModel); //$NON-NLS-1$
        }
        
        reportingCobolModel.init(this, history);
    }

    @Override
    protected void tearDown()
    {
        manager.clear();
        super.tearDown();
    }
    
    /**
     * Adds 0.08 for each visible severity "2" result and 0.04 for each visible severity "1" result
     * from this provider's rules (element type 3). It returns round(1000 × analyzed resources /
     * sum).
     */
    public long getAnalysisScore(AnalysisHistory history)
    {
        double score = 0.0;

        // get selected elements
        for (AbstractAnalysisElement element : history.getSelectAnalysisElements())
        {
            // check if element is a rule of this provider
            if ((element.getElementType() == 3) && element.getProvider().equals(this))
            {
                AbstractAnalysisRule rule = (AbstractAnalysisRule) element;

                // get results
                Collection<AbstractAnalysisResult> results = history.getResults(rule);
                for (AbstractAnalysisResult resultElement : results)
                {
                    if (resultElement.isVisible()) {
                        // for visible result check severity
	                    MetricsResult result = (MetricsResult) resultElement;
	
	                    String severity = result.getSeverity();
	                    if (severity.equals("2")) //$NON-NLS-1$
	                    {
	                        // severe
	                        score += 0.08;
	                    }
	                    else if (severity.equals("1")) //$NON-NLS-1$
	                    {
	                        // warning
	                        score += 0.04;
	                    }
                        
                    }
                }
            }
        }
        
        // With 10 resources, one severe and two warnings, the sum is 0.16, 10 / 0.16 = 62.5, and
        // the method returns 62500. With a 0.0 sum the quotient is Infinity, which rounds to
        // Long.MAX_VALUE, or NaN, which rounds to 0, when there are also no resources.
        score = history.getAnalyzedResources().size() / score;

        return Math.round(1000 * score);
    }

    public int getProviderQualityType()
    {
        return 1;
    }
    
    /**
     * Gets the data manager for this provider.
     * @return DataManager
     */
    public DataManager getDataManager()
    {
        return manager;
    }
    
    /**
     * Reports the files that failed to parse, in a dialog or on stdout when headless.
     * @param parseFailedFileNames
     */
	protected void launchFailedDialog(
			final HashMap<String, List<String>> parseFailedFileNames) {
		// Support running the default build on the command line.
		// Don't pop up a dialog if running headless mode.
		// Conditions: isZOSorAIX() or Display.getDefault().getActiveShell() == null.
		boolean isZOSorAIX = "z/OS".equalsIgnoreCase(System.getProperty("os.name")) ||  //$NON-NLS-1$ //$NON-NLS-2$
				"AIX".equalsIgnoreCase(System.getProperty("os.name")); //$NON-NLS-1$ //$NON-NLS-2$
		// Print to stdout directly.
		if (isZOSorAIX) {
			// On z/OS or AIX, each failed file prints as "Syntax Error", a tab and its path,
			// followed by one line per parse error.
			for (String key : parseFailedFileNames.keySet()) {
				System.out.println("Syntax Error" + "\t" + key); //$NON-NLS-1$ //$NON-NLS-2$
				for (String value : parseFailedFileNames.get(key)) {
					System.out.println(value);
				}
			}
			return;
		}
		
		// Otherwise the UI thread decides: with no active shell it prints the same text, and with
		// one it opens FailedParseFilesDialog on that shell.
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				if (Display.getDefault().getActiveShell() == null) {
					// Print to stdout directly.
					for (String key : parseFailedFileNames.keySet()) {
						System.out.println("Syntax Error" + "\t" + key); //$NON-NLS-1$ //$NON-NLS-2$
						for (String value : parseFailedFileNames.get(key)) {
							System.out.println(value);
						}
					}
				} else {
					FailedParseFilesDialog dialog = new FailedParseFilesDialog(
							Display.getDefault().getActiveShell(),
							parseFailedFileNames);

					dialog.open();
				}
			}
		});
	}
}
