/*
 * Runs the C/C++ metrics analysis and turns its measurements into results in the analysis history.
 * analyze records the artifact collector's resources as the analyzed set, builds a CppMetricsModel
 * from the resource data and the metrics marker map, and publishes it in the history under
 * MODEL_KEY. For each resource it sets the "metrics.resource" property and then runs every
 * selected category against it. Afterwards it converts each rule and element pair held by the
 * model into a CPPMetricsResult. addMetricsInformation and getMetricsInformation read and write
 * the model that analyze creates. A cancellation at any check returns before any result is added.
 */
package com.ibm.rsar.analysis.metrics.cpp;

import com.ibm.rsar.analysis.metrics.core.AbstractMetricsRule;
import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppMetricsResourceDataCollector;
import com.ibm.rsar.analysis.metrics.cpp.model.CppMetricsModel;
import com.ibm.rsar.analysis.metrics.cpp.result.CPPMetricsResult;
import com.ibm.rsar.analysis.metrics.oo.AbstractOOMetricsProvider;
import com.ibm.rsar.analysis.metrics.oo.result.MetricsResult;
import com.ibm.rsar.architecture.cpp.collector.ResourceDataCollector;
import com.ibm.rsar.architecture.cpp.collector.options.UseHeavyWeightOption;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;
import com.ibm.rsaz.analysis.codereview.cpp.factory.CNatureProjectFactory;
import com.ibm.rsaz.analysis.core.category.DefaultAnalysisCategory;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.DataCollectionOptions;
import com.ibm.rsaz.analysis.core.data.DataCollectionOptionsProvider;
import com.ibm.rsaz.analysis.core.data.DataCollector;
import com.ibm.rsaz.analysis.core.factory.AbstractProjectFactory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.progressMonitor.LocalizedSubProgressMonitor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;

public class CppMetricsProvider extends AbstractOOMetricsProvider implements DataCollectionOptionsProvider {

	/**
	 * Built on the first getOptions call; null until then.
	 */
	private Set<DataCollectionOptions> _options;

	/**
	 * Key under which analyze stores the model in the history's provider property hash, so other
	 * code holding the history can reach it.
	 */
	public static final String MODEL_KEY = "CPP_METRICS_MODEL";

	@Override
	public void analyze(IProgressMonitor parentMonitor, AnalysisHistory history) {

		// The analyzed resources are taken from the C/C++ artifact collector
		DataCollector artifactDataCollector = AnalysisDataCollectorsManager
				.getDataCollector("com.ibm.rsaz.analysis.codereview.cpp.core.AnalysisCNatureArtifactCollector");
		// The cast assumes the collector's data is a List of IResource. Copying it keeps later
		// changes made through the history out of the collector's own data.
		List<IResource> filteredResources = new ArrayList<IResource>((List<IResource>) (artifactDataCollector
				.getAnalysisData()));

		history.setAnalyzedResources(filteredResources);
		
		Collection<DefaultAnalysisCategory> selectedCategories = getSelectedCategories(history);		
		ResourceDataCollector.CppResourceAnalysisData resources = (ResourceDataCollector.CppResourceAnalysisData)AnalysisDataCollectorsManager.getDataCollector("com.ibm.rsar.architecture.cpp.collector.ResourceDataCollector").getAnalysisData();
		DataCollector resourceDataCollector = AnalysisDataCollectorsManager.getDataCollector("com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppMetricsResourceDataCollector");

		model = new CppMetricsModel(this, history, resources, (CppMetricsResourceDataCollector.CppMetricsMarkerMap)resourceDataCollector.getAnalysisData());
		history.getProviderPropertyHash().put(MODEL_KEY, model);

		// Total work is categories × resources × PROGRESS_SCALE, and each category run below takes
		// one PROGRESS_SCALE slice. For example, 3 categories and 10 resources give 30 slices; if
		// either count is zero, the total is zero.
		parentMonitor.beginTask(getLabel(), selectedCategories.size() * resources.size() * PROGRESS_SCALE);

		for (Iterator<ResourceData> it = resources.iterator(); it.hasNext();) {

			if (parentMonitor.isCanceled()) {
				return;
			}

			ResourceData cResource = it.next();

			// Set the property for the current resource being measured
			setProperty(history.getHistoryId(), "metrics.resource", cResource);

			if (parentMonitor.isCanceled()) {
				return;
			}
			
			parentMonitor.subTask(cResource.getResource().getName());

			for (DefaultAnalysisCategory category : selectedCategories) {
				if (parentMonitor.isCanceled()) {
					return;
				}
				// A cancellation thrown by a category ends the whole analysis. Any other exception
				// is logged, and the loop goes on with the next category.
				try {
					category.analyze(history, new LocalizedSubProgressMonitor(parentMonitor, PROGRESS_SCALE));
				}
				catch (OperationCanceledException e) {
					return;
				}
				catch (Exception e) {
					Log.severe(Messages.analysis_error, e);
				}
			}
		}

		// Only reached when nothing was cancelled; each element maps to the information recorded
		// for it by each rule.
		Map<ElementData, Map<AbstractMetricsRule, MetricsInformation>> info = model.getElementToInfo();
		Set<Map.Entry<ElementData, Map<AbstractMetricsRule, MetricsInformation>>> enteries = info.entrySet();

		for (Map.Entry<ElementData, Map<AbstractMetricsRule, MetricsInformation>> entery : enteries) {

			ElementData elementData = entery.getKey();

			Map<AbstractMetricsRule, MetricsInformation> ruleToInfo = entery.getValue();
			Set<Map.Entry<AbstractMetricsRule, MetricsInformation>> entery2 = ruleToInfo.entrySet();

			for (Map.Entry<AbstractMetricsRule, MetricsInformation> entry2 : entery2) {

				AbstractMetricsRule rule = entry2.getKey();
				MetricsInformation information = entry2.getValue();

				MetricsResult result;

				// Elements whose type code is 2 get no result; every other pair becomes one result
				// under its rule.
				if (elementData.getElementType() != 2) {
					result = new CPPMetricsResult(rule, elementData, information);
					history.addResult(rule, result);
				}
			}
		}
	}

	@Override
	public void addMetricsInformation(AbstractMetricsRule rule, ElementData element, MetricsInformation metricsInformation) {
		model.addMetricsInformation(rule, element, metricsInformation);
	}

	@Override
	public Set<String> getBasicRequiredDataCollectorsID() {
		// Merges the superclass's collector ids with the metrics resource collector; the set drops
		// duplicates.
		Set<String> ids = new HashSet<String>(4);
		ids.addAll(super.getBasicRequiredDataCollectorsID());
		ids.add("com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppMetricsResourceDataCollector");
		return ids;
	}

	@Override
	public Set<DataCollectionOptions> getOptions() {
		// Later calls return the same set without rebuilding it.
		if (_options == null) {
			populateOptions();
		}
		return _options;
	}

	@Override
	public void populateOptions() {
		// Replaces any earlier set with a new one holding only the heavy-weight option.
		_options = new HashSet<DataCollectionOptions>();

		_options.add(new UseHeavyWeightOption());
	}

	@Override
	public MetricsInformation getMetricsInformation(AbstractMetricsRule rule, ElementData element) {
		return model.getMetricsInformation(rule, element);
	}

	@Override
	public AbstractProjectFactory getProjectFactory() {
		// Returns the shared C-nature factory instance rather than creating a new one.
		return CNatureProjectFactory.getInstance();
	}
}
