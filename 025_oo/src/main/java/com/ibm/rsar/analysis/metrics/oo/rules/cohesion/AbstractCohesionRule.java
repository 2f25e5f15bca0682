/*
 * Reports cohesion metrics for each analyzed element. analyze reads the entry set from the data
 * collector named by the subclass's getDataCollectorId, skips elements that interestedIn rejects,
 * and routes each remaining element by kind to one of four abstract hooks. Method elements are
 * handled during the first pass, while type, domain and other elements are set aside and handled
 * afterwards in that order, so all method results reach the provider before any type result, and
 * type results before domain results. Every result goes through adjustSeverity before it is added
 * to the provider. The same collector id is reported as the rule's only required collector.
 */
package com.ibm.rsar.analysis.metrics.oo.rules.cohesion;

import com.ibm.rsar.analysis.metrics.core.analysisData.AbstractCohesionMeasurementAnalysisData;
import com.ibm.rsar.analysis.metrics.core.dataCollector.AbstractMeasurementDataCollector;
import com.ibm.rsar.analysis.metrics.core.info.ICohesionInfo;
import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.oo.AbstractOOMetricsProvider;
import com.ibm.rsar.analysis.metrics.oo.info.OOCohesionInfo;
import com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel;
import com.ibm.rsar.analysis.metrics.oo.rules.AbstractOOMetricsRule;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A class used as a common parent for the cohesion rules
 */
public abstract class AbstractCohesionRule extends AbstractOOMetricsRule {

	/* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.oo.rules.AbstractOOMetricsRule#analyze
	 * (com.ibm.rsaz.analysis.core.history.AnalysisHistory,
	 * com.ibm.rsaz.analysis.architecture.core.data.ResourceData)
	 */
	public void analyze(AnalysisHistory history, ResourceData resource) {

		// Analyze data
		Set<Map.Entry<ElementData, ICohesionInfo>> dataSet = getAnalysisData().getEntrySet();
		// The provider must be an AbstractOOMetricsProvider, or the cast throws
		// ClassCastException; its model is fetched once and used for every severity adjustment.
		AbstractOOMetricsProvider provider = (AbstractOOMetricsProvider) getProvider();
		AbstractOOMetricsModel model = provider.getModel();

		// These three sets hold entries for later passes. They are HashSets, so the order within
		// one kind is not defined; the capacity of 5 only sets the initial size.
		Set<Map.Entry<ElementData, ICohesionInfo>> types = new HashSet<Map.Entry<ElementData, ICohesionInfo>>(5);
		Set<Map.Entry<ElementData, ICohesionInfo>> domains = new HashSet<Map.Entry<ElementData, ICohesionInfo>>(5);
		Set<Map.Entry<ElementData, ICohesionInfo>> otherData = new HashSet<Map.Entry<ElementData, ICohesionInfo>>(5);

		for (Map.Entry<ElementData, ICohesionInfo> data : dataSet) {

			ElementData element = data.getKey();
			// Each value from the collector must be an OOCohesionInfo, or the cast throws.
			OOCohesionInfo info = (OOCohesionInfo) data.getValue();

			// Rejected elements are dropped here and get no metrics information at all.
			if (interestedIn(element)) {
				MetricsInformation temp;
				// Methods are the only kind analyzed inline; this is why all their results come
				// before those of types and domains.
				if (element instanceof MethodData) {
					temp = analyzeFunction(info, (MethodData) element);
					adjustSeverity(model, temp, element);
					provider.addMetricsInformation(this, element, temp);
				} else if (element instanceof TypeData) {
					types.add(data);
				} else if (element instanceof DomainData) {
					domains.add(data);
				} else {
					// Any element that is not a method, type or domain ends up in analyzeOther.
					otherData.add(data);
				}

			}
		}

		for (Map.Entry<ElementData, ICohesionInfo> type : types) {
			ElementData element = type.getKey();
			OOCohesionInfo info = (OOCohesionInfo) type.getValue();
			MetricsInformation temp = analyzeType(info, (TypeData) element);
			adjustSeverity(model, temp, element);
			provider.addMetricsInformation(this, element, temp);
		}

		for (Map.Entry<ElementData, ICohesionInfo> domain : domains) {
			ElementData element = domain.getKey();
			OOCohesionInfo info = (OOCohesionInfo) domain.getValue();
			MetricsInformation temp = analyzeDomain(info, (DomainData) element);
			adjustSeverity(model, temp, element);
			provider.addMetricsInformation(this, element, temp);
		}

		for (Map.Entry<ElementData, ICohesionInfo> other : otherData) {
			ElementData element = other.getKey();
			OOCohesionInfo info = (OOCohesionInfo) other.getValue();
			MetricsInformation temp = analyzeOther(info, element);
			adjustSeverity(model, temp, element);
			provider.addMetricsInformation(this, element, temp);
		}
	}

	/**
	 * @return analysis data
	 */
	protected final AbstractCohesionMeasurementAnalysisData getAnalysisData() {
		// The cast requires the collector's data to be cohesion measurement data.
		return (AbstractCohesionMeasurementAnalysisData) getDataCollector().getAnalysisData();
	}

	protected final AbstractMeasurementDataCollector getDataCollector() {
		// The collector is looked up by id through the manager on each call, not cached.
		return (AbstractMeasurementDataCollector) AnalysisDataCollectorsManager.getDataCollector(getDataCollectorId());
	}

	/**
	 * This id is used both to find the data and as the required collector, so one value serves
	 * both.
	 */
	protected abstract String getDataCollectorId();

	/**
	 * @param info
	 *            information on this element
	 * @param element
	 *            element under inspection
	 * @return metric information for an arbitrary element
	 */
	protected abstract MetricsInformation analyzeOther(OOCohesionInfo info, ElementData element);

	/**
	 * @param info
	 *            information on this element
	 * @param element
	 *            element under inspection
	 * @return metric information for a domain
	 */
	protected abstract MetricsInformation analyzeDomain(OOCohesionInfo info, DomainData element);

	/**
	 * @param info
	 *            information on this element
	 * @param element
	 *            element under inspection
	 * @return metric information for a type
	 */
	protected abstract MetricsInformation analyzeType(OOCohesionInfo info, TypeData element);

	/**
	 * @param info
	 *            information on this element
	 * @param element
	 *            element under inspection
	 * @return metric information for a function
	 */
	protected abstract MetricsInformation analyzeFunction(OOCohesionInfo info, MethodData element);

	/* (non-Javadoc)
	 * @see
	 * com.ibm.rsaz.analysis.core.rules.AnalysisRule#getRequiredDataCollectorsIDs
	 * ()
	 */
	public Set<String> getRequiredDataCollectorsIDs() {

		// The rule is using one data collector
		Set<String> dataCollectorIds = new HashSet<String>(2);

		// The set holds exactly one id, the one the subclass supplies.
		dataCollectorIds.add(getDataCollectorId());
		return dataCollectorIds;
	}

}
