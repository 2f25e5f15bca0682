package com.ibm.rsar.architecturaldiscovery.core.internal.raa;

import com.ibm.rsar.architecturaldiscovery.core.internal.model.ArchitecturalDiscoveryResult;
import com.ibm.rsaz.analysis.architecture.core.data.AssociationDataPool;
import com.ibm.rsaz.analysis.core.CoreMessages;
import com.ibm.rsaz.analysis.core.category.DefaultAnalysisCategory;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.DataCollector;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.factory.AbstractProjectFactory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.progressMonitor.LocalizedSubProgressMonitor;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.osgi.util.NLS;

/**
 * 
 * This class implements the superclass provider of the Architectural Discovery set of RAA analysis
 * plug-ins that allows the developer to add other plug-ins to the suite. It provides the contract 
 * of the Architectural Discovery Provider.
 */
public abstract class ArchitecturalDiscoveryProvider extends AbstractAnalysisProvider {

	
	@Deprecated
	public static final String RESOURCE_PROPERTY = "architectural.discovery.resource"; //$NON-NLS-1$

	
	@Deprecated
	public static final String ERROR1 = "Invalid resource"; //$NON-NLS-1$

	private static final String CATEGORY_ID_STRUCTURAL_PATTERNS = "architecturaldiscovery.java.structuralPatterns"; //$NON-NLS-1$
	private static final int PROGRESS_SCALE = 10;

	

	public ArchitecturalDiscoveryProvider() {
		super();
	}

	/*
	 * Overridden to create a new AssociationDataPool object before the categories are analyzed.
	 */
	public void analyze(IProgressMonitor monitor, AnalysisHistory history) {
		
		try {
			// Get the list of analyzed files provided by the artifact data collector
			DataCollector dc = (DataCollector) AnalysisDataCollectorsManager
					.getDataCollector(getArtificatDataCollectorID());
			List<IResource> resources = (List<IResource>) dc.getAnalysisData();
			// A copy, so the history does not share or alter the collector's own list.
			resources = new ArrayList<IResource>(resources);
			// use a copy of the collected list
			history.setAnalyzedResources(resources);
			// store data
			history.getProviderPropertyHash().put("architecturaldiscovery.associationCash", new AssociationDataPool()); //$NON-NLS-1$

			
			// Call analyze on each category
			Collection<DefaultAnalysisCategory> categories = getSelectedCategories(history);
			// Each category gets PROGRESS_SCALE units. For example, 3 categories give 30 units in
			// total.
			monitor.beginTask(getLabel(), PROGRESS_SCALE * categories.size());
			for(AbstractAnalysisElement element : categories) {
				// Cancellation is checked between categories, so a running category is not
				// interrupted here.
				if (monitor.isCanceled()) {
					return;
				}
				DefaultAnalysisCategory category = (DefaultAnalysisCategory) element;
				try {
					// A failure in one category is logged and the remaining categories still run.
					// Cancellation ends the whole run.
					category.analyze(history, new LocalizedSubProgressMonitor(monitor, PROGRESS_SCALE));
				}
				catch(OperationCanceledException o) {
					//exit the loop
					return;
				}
				catch(Exception e) {
					Log.severe(NLS.bind(CoreMessages.execute_analyzeCategory_failure, 
							category.getLabel()), e);
				}
			}
		} finally {
			// Runs on every exit, including early returns on cancel, so the monitor is closed and
			// teardown always happens.
			monitor.done();
			tearDown();
		}
	}

	public long getAnalysisScore(AnalysisHistory history) {

		/*
		 * The score is based on the number of associations found by the visible structural pattern
		 * results of this provider, assuming 80 methods per association and scaled by the number
		 * of analyzed resources.
		 */
		double associationsPerMethod = 0.002;
		double numResults = 0.0;
		double numOpportunities = 0.0;
		Collection<AbstractAnalysisResult> results = history.getResults();
		for (AbstractAnalysisResult analysisResult : results) {
			// Only results produced by this provider count toward its score.
			if (analysisResult.getProvider().equals(this)) {
				ArchitecturalDiscoveryResult adResult = (ArchitecturalDiscoveryResult) analysisResult;
				AbstractAnalysisRule rule = (AbstractAnalysisRule) adResult.getOwner();
				if (adResult.isVisible() && CATEGORY_ID_STRUCTURAL_PATTERNS.equals(rule.getOwnerId())) {
					numResults += adResult.getAssociations().size();
					numOpportunities += associationsPerMethod;
				}
			}
		}

		// For example, 160 associations over 2 resources gives 160 / 80 / 2 = 1, so the score is
		// 1000. Fewer associations per resource give a higher score. With zero associations, the
		// division yields infinity and Math.round returns Long.MAX_VALUE.
		numOpportunities = numResults / 80.0 / history.getAnalyzedResources().size();
		return Math.round(1000.0 / numOpportunities);
	}

	protected abstract String getArtificatDataCollectorID(); //override this to return a data collector producing artifacts of
															//the specific language
	
	public abstract AbstractProjectFactory getProjectFactory();

	

	/* (non-Javadoc)
	 * @see com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider#getProviderQualityType()
	 */
	@Override
	public int getProviderQualityType() {
		return 2;
	}

}
