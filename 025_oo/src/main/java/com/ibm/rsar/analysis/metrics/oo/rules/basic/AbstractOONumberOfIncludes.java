package com.ibm.rsar.analysis.metrics.oo.rules.basic;

import com.ibm.rsar.analysis.metrics.core.AbstractMetricsProvider;
import com.ibm.rsar.analysis.metrics.core.dataCollector.AbstractMeasurementDataCollector;
import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.oo.rules.AbstractOOMetricsRule;
import com.ibm.rsar.analysis.metrics.oo.utility.OOMetricsUtility;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.HashSet;
import java.util.Set;

/**
 * Type results are stored before domain results, and the resource result comes last. The actual
 * counts come from subclasses and their data collector.
 */
public abstract class AbstractOONumberOfIncludes extends AbstractOOMetricsRule {

	@SuppressWarnings("restriction")
	public void analyze(AnalysisHistory history, ResourceData resource) {

		AbstractMetricsProvider provider = (AbstractMetricsProvider) getProvider();

		Set<DomainData> domains = resource.getDomains();
		// Gathers the types reachable from each domain of interest. A set keeps a type reached
		// twice from being analyzed twice.
		Set<TypeData> types = new HashSet<TypeData>(10);
		for (DomainData domain : domains) {
			// Only domains of interest feed the type set, so types in other domains are never
			// measured here.
			if (interestedIn(domain))
				OOMetricsUtility.collectElementData (domain, types);
		}
		for (TypeData type : types) {
			// Only types that belong to this resource are recorded. Types gathered from a shared
			// domain but owned by another resource are skipped.
			if (interestedInType(type) && type.getResourceData() == resource){
				MetricsInformation info = analyzeType(type);
				provider.addMetricsInformation(this, type, info);
			}
		}
		for (DomainData domain : domains) {
			if (interestedIn(domain)){
				MetricsInformation info = analyzeDomain(domain);
				provider.addMetricsInformation(this, domain, info);
			}
		}
		if (interestedIn(resource)){
			MetricsInformation info = analyzeOther(resource);

			provider.addMetricsInformation(this, resource, info);
		}

	}

	/**
	 * Analyze a particular element type not already supported
	 *
	 * @param element the element to analyze
	 * @return metrics or <code>null</code> if element not supported
	 */
	protected abstract MetricsInformation analyzeOther (ElementData element);


	/**
	 * Perform the analysis for type
	 *
	 * @param type the type to analyze
	 * @return information for type
	 */
	protected abstract MetricsInformation analyzeType (TypeData type);

	/**
	 * Perform the analysis for a domain
	 *
	 * @param domain the domain to analyze
	 * @return information for domain
	 */
	protected abstract MetricsInformation analyzeDomain (DomainData domain);

	@Override
	protected boolean interestedInFunction(MethodData data) {
		return false;
	}

	/**
	 * Get the data collector add-on that will provide the information used in part
	 * of this analysis
	 *
	 * @return extension id of the associated data collector add-on
	 */
	protected abstract String getDataCollectorId ();

	@SuppressWarnings("restriction")
	protected AbstractMeasurementDataCollector getDataCollector () {
		String addonId = getDataCollectorId();
		// The result is cast to a measurement collector, so the id must name a collector of that
		// kind or the cast fails.
		return (AbstractMeasurementDataCollector) AnalysisDataCollectorsManager.getDataCollector(addonId);
	}
}
