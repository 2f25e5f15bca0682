package com.ibm.rsar.analysis.codereview.baseline.language;

import com.ibm.common.components.staticanalysis.core.results.exporter.pdf.ISAReportType;
import com.ibm.ftt.common.tracing.Trace;
import com.ibm.rsar.analysis.codereview.CodeReviewPlugin;
import com.ibm.rsar.analysis.codereview.Messages;
import com.ibm.rsar.analysis.codereview.Tracer;
import com.ibm.rsar.analysis.codereview.baseline.BaselineManager;
import com.ibm.rsar.analysis.codereview.baseline.BaselineResultFilter;
import com.ibm.rsar.analysis.codereview.baseline.HistoricBaselineResults;
import com.ibm.rsar.analysis.codereview.baseline.QuickDiffAdjustableResults;
import com.ibm.rsar.analysis.codereview.baseline.RevisionHistoryAdjustableResults;
import com.ibm.rsar.analysis.codereview.baseline.ZipFileAdjustableResults;
import com.ibm.rsar.analysis.codereview.baseline.ui.FailedParseFilesDialog;
import com.ibm.rsaz.analysis.core.CoreMessages;
import com.ibm.rsaz.analysis.core.category.DefaultAnalysisCategory;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.DataCollector;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.history.DetailedAnalysisHistoryListener;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.result.BasicCodeReviewResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.jface.text.IDocument;
import org.eclipse.swt.widgets.Display;
import org.eclipse.team.core.history.IFileRevision;
import org.eclipse.ui.IStorageEditorInput;
import org.eclipse.ui.texteditor.ITextEditor;
import org.eclipse.ui.texteditor.quickdiff.ReferenceProviderDescriptor;

/**
 * Abstract class for dealing with common code between the Code Review Analysis
 * Provider classes for each of the supported languages.
 * 
 */
public abstract class AbstractReviewProvider extends AbstractAnalysisProvider {

	/**
	 * An instance of the BaselineResultFilter class for this instance of 
	 * analysis.
	 */
	BaselineResultFilter resultsFilter = null;
	
	/**
	 * The file names of the resources (if any) that did not get parsed 
	 * correctly 
	 */
	HashMap<String, List<String>> parseFailedFileNames = null;
	
	// A constant that subdivides the progress bar
	
	private static final int PROGRESS_SCALE = 10; 
	
	DetailedAnalysisHistoryListener resultLogger = null;
	
	HashMap<IResource, AbstractReviewResource> preanalyzedResources = new HashMap<IResource,AbstractReviewResource>();
	
	// The parsed baseline version of the single analyzed resource, if any
	AbstractReviewResource baselineReviewResource = null;
	
	/**
	 * Checks to see if any of the resources were resolved to a baseline
	 * version and sets up them up if so
	 * 
	 * @param history The current analysis history
	 */
	public void preAnalyze(AnalysisHistory history) {
		
		Tracer.trace(this.getClass(), 3, "preAnalyze() history: " + history.getConfigName()); //$NON-NLS-1$
		
		// The filter is rebuilt on every run, so a baseline picked for an earlier run never leaks
		// into this one.
		resultsFilter = null;
		AbstractAnalysisElement elem = getOwner();
		if (elem instanceof AnalysisProviderManager) {
			List<IResource> resources = ((AnalysisProviderManager)elem).getResources();
			// An editor-based baseline is only considered when exactly one resource is analyzed;
			// with zero or several resources the thread archive below is the only source.
			if (resources != null && resources.size() == 1) {
				// TODO: would like to front-end this by specifying (explicitly) whether or not
				// the 'as-defined' (baseline) version would be preferred
				try {
					Tracer.trace(this.getClass(), 3, "preAnalyze() resource size = 1"); //$NON-NLS-1$
					ITextEditor mostRecentEditor = MultiAnalysisActionDelegate.getMostRecentEditorSource();			
					if (mostRecentEditor != null) {
						Tracer.trace(this.getClass(), 3, "preAnalyze() most recent editor!=null"); //$NON-NLS-1$
						// The override is only looked up when the single resource is the file open
						// in the most recently used editor, compared by full workspace path.
						if (resources.get(0).getFullPath().equals(((IStorageEditorInput)mostRecentEditor.getEditorInput()).getStorage().getFullPath())) {
							Object override = BaselineManager.instance.getFileBaselineOverride((IFile)resources.get(0), new NullProgressMonitor());
							Tracer.trace(this.getClass(), 3, "preAnalyze() baseline override: " + override); //$NON-NLS-1$
							if(override instanceof IFileRevision) {
								resultsFilter = new BaselineResultFilter(new RevisionHistoryAdjustableResults((IFileRevision)override, mostRecentEditor, new NullProgressMonitor()));
								// Copybook results are blocked for both editor-based baselines,
								// revision history and quick diff alike.
								resultsFilter.setBlockCopybookResults(true);
							} else if(override instanceof ReferenceProviderDescriptor) {
								resultsFilter = new BaselineResultFilter(new QuickDiffAdjustableResults(resources.get(0), mostRecentEditor, ((ReferenceProviderDescriptor)override).getId(), new NullProgressMonitor()));
								resultsFilter.setBlockCopybookResults(true);
							}				
						}
					}
				} catch (CoreException e) {
					Tracer.trace(this.getClass(), 1, e.getLocalizedMessage(), e); 
					Log.severe(e.getLocalizedMessage(), e);
				} catch (Exception e) {
					Tracer.trace(this.getClass(), 1, e.getLocalizedMessage(), e);
					Log.severe(e.getLocalizedMessage(), e);
				}
			}
		}
		
		// Falls back to a per-thread archive baseline only when no editor-based filter was set up.
		if (resultsFilter == null) {
			String archiveName = BaselineManager.instance.getThreadArchive();
			if (archiveName != null) {
				resultsFilter = new BaselineResultFilter(new ZipFileAdjustableResults(archiveName));
			}
		}
		if (resultsFilter == null) {
			Tracer.trace(this.getClass(), 3, "preAnalyze() exit: resultsFilter: null"); //$NON-NLS-1$
		} else {
			Tracer.trace(this.getClass(), 3, "preAnalyze() exit: resultsFilter result-class: " + resultsFilter.getResults().getClass()); //$NON-NLS-1$
		}
		super.preAnalyze(history);	
		
		boolean verbose = isVerbose();
		// The result logger is registered when verbose mode is on or tracing is enabled for this
		// plug-in; analyze() removes it again in its finally block.
		if (verbose || Trace.getTraceLevel("com.ibm.rsar.analysis.codereview") != 0) { //$NON-NLS-1$ 
			resultLogger = new CodeReviewResultLogger();
			AnalysisHistoryFactory.instance().addDetailedHistoryListener(resultLogger);
		}
		
		parseFailedFileNames = new HashMap<String, List<String>>();
		DataCollector artifactDataCollector = AnalysisDataCollectorsManager.getDataCollector(getResourceDataCollectorId());

		AnalysisDataCollectorsManager collectorsManager = new AnalysisDataCollectorsManager();
        // The collectors get a copy, so collecting data cannot alter the list returned by
        // getResources().
        ArrayList<IResource> clonedList = new ArrayList<IResource>();
        clonedList.addAll(getResources());
        collectorsManager.setAllArtifacts(clonedList);
        collectorsManager.collectData(history, new NullProgressMonitor());
        List<IResource> filteredResources = new ArrayList<IResource>((List<IResource>)artifactDataCollector.getAnalysisData());
        history.setAnalyzedResources(filteredResources);        
        Collection<DefaultAnalysisCategory> selectedCategories = this.getSelectedCategories(history);
        // Progress is sized so each resource and category pair gets PROGRESS_SCALE units; for
        // example 3 resources and 4 categories give 120 units, and each parse takes half a slot.
        SubMonitor sm = SubMonitor.convert(new NullProgressMonitor(), filteredResources.size() * selectedCategories.size() * PROGRESS_SCALE);
        sm.setTaskName(getLabel());
        // The filtered list was already copied out, so tearing down the collectors does not affect
        // it.
        collectorsManager.tearDown();  
        
		// preanalyze each resource
		preanalyzedResources.clear();
		baselineReviewResource = null;
        // A historic baseline is parsed only for a single filtered resource; analyze() depends on
        // baselineReviewResource being set under the same condition.
        if (resultsFilter != null && resultsFilter.getResults() instanceof HistoricBaselineResults && filteredResources.size() == 1) {
        	HistoricBaselineResults historicResults = (HistoricBaselineResults)resultsFilter.getResults();
        	AbstractReviewResource historicResource = createCodeReviewResource(filteredResources.get(0), historicResults.getHistoricDocument(), null, new NullProgressMonitor(), true);
        	baselineReviewResource = historicResource;
        }
        for (int i = 0; i < filteredResources.size(); i++) {
    		// On cancel, the resources already parsed stay in preanalyzedResources and the rest
    		// are skipped; analyze() simply finds no entry for them.
    		if (sm.isCanceled()) {
    			sm.done();
    			return;
    		}
    		IResource r = filteredResources.get(i);
    		String statusMessage = Messages.bind(Messages.CodeReviewApplication_status, new Object[] {getLabel(), (i + 1), filteredResources.size(), r.getFullPath().toString()});
    		Tracer.trace(this, 1, statusMessage);
    		if (verbose) {
    			System.out.println(statusMessage);
    		}
    		AbstractReviewResource codeReviewRes = null;
            // With a historic baseline, the current text comes from the baseline results rather
            // than from the resource on disk, so both versions are parsed from matching sources.
            if (resultsFilter != null && resultsFilter.getResults() instanceof HistoricBaselineResults && filteredResources.size() == 1) {
            	codeReviewRes = createCodeReviewResource(r, ((HistoricBaselineResults)resultsFilter.getResults()).getCurrentDocument(), resultsFilter, sm.newChild(PROGRESS_SCALE / 2), false);
            } else {
    			codeReviewRes = createCodeReviewResource(r, null, resultsFilter, sm.newChild(PROGRESS_SCALE / 2), false);
            }
            
            preanalyzedResources.put(r, codeReviewRes);
        }       
        sm.done();
	}

    
	/**
	 * {@inheritDoc}
	 */
	public void analyze(IProgressMonitor monitor, AnalysisHistory history) {
		
		Tracer.trace(this.getClass(), 3, "analyze() history: " + history.getConfigName()); //$NON-NLS-1$

		// A CoreException from the license check ends the run before any analysis, after tearing
		// down the provider state.
		try {
			this.checkLicense();
		} catch (CoreException e) {
			monitor.done();
			tearDown();
			return;
		}
		
		boolean verbose = isVerbose();

		// This local map shadows the field, so failures collected here are shown only for this
		// run.
		HashMap<String, List<String>> parseFailedFileNames = new HashMap<String, List<String>>();
		try {
			DataCollector artifactDataCollector = AnalysisDataCollectorsManager.getDataCollector(getResourceDataCollectorId());
            List<IResource> filteredResources = new ArrayList<IResource>((List<IResource>)artifactDataCollector.getAnalysisData());
            history.setAnalyzedResources(filteredResources);  
            Collection<DefaultAnalysisCategory> selectedCategories = this.getSelectedCategories(history);
            SubMonitor sm = SubMonitor.convert(monitor, filteredResources.size() * selectedCategories.size() * PROGRESS_SCALE);
            sm.setTaskName(getLabel());
            if (resultsFilter != null && resultsFilter.getResults() instanceof HistoricBaselineResults && filteredResources.size() == 1) {
            	HistoricBaselineResults historicResults = (HistoricBaselineResults)resultsFilter.getResults();
	    		// This reuses the baseline parsed in preAnalyze(); it must be non-null because the
	    		// condition matches the one used there.
	    		AbstractReviewResource historicResource = baselineReviewResource;
				setProperty(history.getHistoryId(), getResourcePropertyId(), historicResource);
				addExtensionPointProperties(history, filteredResources.get(0));
				sm.subTask(Messages.AbstractReviewProvider_ANALYZING_BASELINE_VERSION);
				if (historicResource.getCompilationUnit()!=null) {
					for (DefaultAnalysisCategory category : selectedCategories) {
						if (sm.isCanceled()) {
							sm.done();
							return;
						}
						try {
							category.analyze(history, sm.newChild(PROGRESS_SCALE / 2));
						}
						catch (OperationCanceledException e) {
							// A cancel returns at once; the finally block still releases the
							// filter, the properties and the listener.
							return;
						}
						catch (Exception e) {
							Tracer.trace(this.getClass(), 1, e.getLocalizedMessage(), e);
							Log.severe(CoreMessages.bind(CoreMessages.execute_analyzeCategory_failure, category.getLabel()), e);
						}
					}
				}
				else {
					parseFailedFileNames.put(Messages.AbstractReviewProvider_BASELINE_VERSION, historicResource.getParseErrors());
				}
            	// The baseline run's results are handed to the historic results and then removed
            	// from the history, so only the current version's findings are reported.
            	historicResults.setResults(history.getResults());
            	for(AbstractAnalysisResult result : history.getResults()) {
            		if(result.getOwner() instanceof AbstractAnalysisRule) {
            			history.removeResult((AbstractAnalysisRule)result.getOwner(), result);
            		}
            	}
				removeExtensionPointProperties(history);
            }
            for (int i = 0; i < filteredResources.size(); i++) {
        		if (sm.isCanceled()) {
        			sm.done();
        			return;
        		}
        		IResource r = filteredResources.get(i);
        		String statusMessage = Messages.bind(Messages.CodeReviewApplication_status, new Object[] {getLabel(), (i + 1), filteredResources.size(), r.getFullPath().toString()});
        		Tracer.trace(this, 1, statusMessage);
        		if (verbose) {
        			System.out.println(statusMessage);
        		}
        		// A resource with no entry, for example one skipped by a cancel in preAnalyze(),
        		// is passed over without analysis.
        		AbstractReviewResource codeReviewRes = preanalyzedResources.get(r);
	            if(codeReviewRes!=null) {
					setProperty(history.getHistoryId(), getResourcePropertyId(), codeReviewRes);
					addExtensionPointProperties(history, r);
					sm.subTask(Messages.bind(Messages.AbstractReviewProvider_ANALYZING_TASK, r.getName()));
					if (codeReviewRes.getCompilationUnit()!=null) {
						for (DefaultAnalysisCategory category : selectedCategories) {
							if (sm.isCanceled()) {
								// Unlike the baseline loop, this path returns without calling
								// sm.done(); the finally block still calls monitor.done().
								return;
							}
							try {
								category.analyze(history, sm.newChild(PROGRESS_SCALE / 2));
							}
							catch (OperationCanceledException e) {
								return;
							}
							catch (Exception e) {
								Tracer.trace(this.getClass(), 1, e.getLocalizedMessage(), e);
								Log.severe(CoreMessages.bind(CoreMessages.execute_analyzeCategory_failure, category.getLabel()), e);
							}
						}
					}
					else {
						parseFailedFileNames.put(r.getName(), codeReviewRes.getParseErrors());
						setProperty(history.getHistoryId(), "PARSEFAILURE", r.getFullPath().toString()); //$NON-NLS-1$
					}
					removeExtensionPointProperties(history);
	            }
            }
            sm.done();
		} finally {
			monitor.done();
			if (resultsFilter != null) {
				resultsFilter.dispose();
			}
			// The filter is disposed and cleared so a later run must rebuild it in preAnalyze().
			resultsFilter = null;

			removeProperty(history.getHistoryId(), getResourcePropertyId());
			
			if (resultLogger != null) {
				AnalysisHistoryFactory.instance().removeDetailedHistoryListener(resultLogger);
			}
			removeExtensionPointProperties(history);
			tearDown();
		}	

		// The failure dialog is raised only after cleanup, and never on cancel, because cancelling
		// returns from inside the try.
		if (parseFailedFileNames.size() > 0) {
			launchFailedDialog(parseFailedFileNames);
		}
	}
	

	private void launchFailedDialog(final HashMap<String,List<String>> parseFailedFileNames) {
	    // On z/OS or AIX the parse errors are printed to standard output and no dialog is opened.
	    final boolean isZOSorAIX = "z/OS".equalsIgnoreCase(System.getProperty("os.name")) || "AIX".equalsIgnoreCase(System.getProperty("os.name")); //$NON-NLS-1$ //$NON-NLS-2$
	    
	    if(isZOSorAIX || !CodeReviewPlugin.hasDisplay()) {
	    	for(String key: parseFailedFileNames.keySet()) {
	    		System.out.println(Messages.AbstractReviewProvider_SYNTAX_ERROR + "\t" + key); //$NON-NLS-1$
	    		for(String value: parseFailedFileNames.get(key)) {
	    			System.out.println(value);
	    		}
	    	}
	    	return;	    	
	    }
	    
        // The dialog must be built on the UI thread; syncExec blocks the caller until it is
        // closed.
        Display.getDefault().syncExec(new Runnable() {	        	
            public void run() {                   	                   
				// With no active shell, such as a headless run, the parse errors go to standard
				// output instead.
				if(Display.getDefault().getActiveShell()==null) {
					for(String key: parseFailedFileNames.keySet()) {
						System.out.println(Messages.AbstractReviewProvider_SYNTAX_ERROR + "\t" + key); //$NON-NLS-1$
						for(String value: parseFailedFileNames.get(key)) {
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

	class BoolWrapper {
		public boolean value;
	}

	/**
	 * Checks if Code Review is in verbose mode
	 * @return true if in verbose mode.  
	 */
	protected boolean isVerbose() {
		boolean verboseArgFound = false;
		// The match ignores case, so "-VERBOSE" also turns on verbose mode.
		String[] args = Platform.getApplicationArgs();
		for (String s : args) {
			if ("-verbose".equalsIgnoreCase(s)) { //$NON-NLS-1$
				verboseArgFound = true;
				break;
			}
		}
		return verboseArgFound;
	}
	
    /**
     * Creates an instance of the provider-specific AbstractReviewResource class that this
     * provider will use for analysis. This requires parsing the resource and installing 
     * the baseline version of the resource as specified by resultsFilter
     * 
     * @param resourceValue The resource to be parsed
     * @param document The document to parse, or null to parse the resource's contents
     * @param resultsFilter An instance of a BaselineResultFilter which is used to install the baseline version of the resource
     * @param monitor The progress monitor
     * @param documentIsPreviousVersion Indicates if document holds the previous baseline document
     * @return An instance of the AbstractReviewResource class
     */
    protected abstract AbstractReviewResource createCodeReviewResource(IResource resourceValue, IDocument document,
			BaselineResultFilter resultsFilter, IProgressMonitor monitor, boolean documentIsPreviousVersion);

    /**
     * Returns the property id of a resource for this provider 
     * @return The property id of a resource for this provider
     */
	protected abstract String getResourcePropertyId();

	/**
	 * Returns the data collector id for this provider
	 * @return The data collector id for this provider
	 */
	protected abstract String getResourceDataCollectorId();

	/**
	 * Checks the license for this provider
	 * @return true if this provider's license is valid
	 * @throws CoreException
	 */
	protected abstract boolean checkLicense() throws CoreException;

	/**
	 * Adds extension point specific properties to the specified analysis history
	 * for the specified resource
	 * 
	 * @param history Where to add the extension point properties
	 * @param resource The resource that the properties are added for
	 */
	protected abstract void addExtensionPointProperties(AnalysisHistory history, IResource resource);

	/**
	 * Removes extension point-specific properties from the history
	 * @param history Which history to remove the properties from
	 */
	protected abstract void removeExtensionPointProperties(AnalysisHistory history);

	/**
	 * Detailed history listener for Code Review, to log the analysis results
	 * 
	 */
	private class CodeReviewResultLogger implements DetailedAnalysisHistoryListener {
	
		/**
		 * {@inheritDoc}
		 */
		public void resultAdded(AnalysisHistory history, AbstractAnalysisResult result) {
			// Only results from this provider are logged; the cast assumes all of them are
			// BasicCodeReviewResult.
			if (result.getProvider()==AbstractReviewProvider.this) {
				BasicCodeReviewResult r = (BasicCodeReviewResult)result;
				String providerName = r.getProvider().getLabel();
				String resultText = r.getLabel();
				String logMessage =  Messages.bind(Messages.AbstractReviewProvider_LOG_RESULT, new Object[]{providerName, resultText});
				Log.info(logMessage);
				Tracer.trace(this, 3, logMessage);
			}
		}

		/**
		 * {@inheritDoc}
		 */
		public void resultRemoved(AnalysisHistory history,
				AbstractAnalysisResult result) {
		}
		
	}

	/**
	 * The kinds of static-analysis reports this provider's results can be rendered in.
	 * @return none here; language providers override
	 */
	public List<ISAReportType> getReportTypes() {
		return new ArrayList<ISAReportType>();
	}
	

}
