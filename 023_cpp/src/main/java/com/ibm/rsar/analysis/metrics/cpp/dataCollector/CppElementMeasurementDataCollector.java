package com.ibm.rsar.analysis.metrics.cpp.dataCollector;

import com.ibm.rsar.analysis.metrics.core.dataCollector.AbstractMeasurementDataCollector;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.cpp.analysisData.CppElementMeasurementAnalysisData;
import com.ibm.rsar.analysis.metrics.cpp.data.CppMetricsResourceContextData;
import com.ibm.rsar.architecture.cpp.data.CPPResourceData;
import com.ibm.rsar.architecture.cpp.data.collections.CppResourceContextData;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.core.data.AnalysisData;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.ContextData;

import java.util.List;
import java.util.Set;

/**
 * Data collector for the measurement of the number of elements (types,
 * functions, etc.)
 */
public class CppElementMeasurementDataCollector extends AbstractMeasurementDataCollector {


	/**
	 * The data collector defined id
	 */
	public static final String	DEFINED_ID	= "com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppElementMeasurementDataCollector"; //$NON-NLS-1$


	/**
	 * {@inheritDoc}
	 */
	@Override
	public AnalysisData createMeasurementData() {
		return new CppElementMeasurementAnalysisData();
	}
	

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void collect() {
		// The id below must resolve to a CppMetricsResourceDataCollector, or the cast throws
		// ClassCastException.
		CppMetricsResourceDataCollector compositeDataCollector = (CppMetricsResourceDataCollector) AnalysisDataCollectorsManager.getDataCollector(getCompositeDataCollectorId());
		ContextData parentContextData = compositeDataCollector.getContextData();
		// With any other context, including null, nothing is recorded.
		if (parentContextData instanceof CppMetricsResourceContextData) {
			CppResourceContextData resourceContextData = ((CppMetricsResourceContextData) parentContextData).getResourceContextData();
			measureResource(resourceContextData.getData(), resourceContextData, (CppElementMeasurementAnalysisData) getAnalysisData());
		}
	}
	
	/**
	 * Measure a resource
	 * 
	 * @param resourceData
	 *            The resource data
	 * @param resourceContextData
	 *            The resource context data
	 * @param analysisData
	 *            The analysis data where to log results
	 */
	private void measureResource(CPPResourceData resourceData, CppResourceContextData resourceContextData, CppElementMeasurementAnalysisData analysisData) {

		// Look for root domains and measure them
		Set<DomainData> domains = resourceData.getDomains();
		if (domains != null) {
			for (DomainData domain : domains) {
				// Only domains that include this resource are walked; the translation unit is
				// still measured when the domain set is null.
				if (domain.getResources().contains(resourceData)) {
					// This domain has the resource as is main translation unit
					measureDomain(domain, resourceContextData, analysisData);
				}
			}
		}

		// Measure the translation unit
		analysisData.measureTranslationUnit(resourceData, domains);

	}

	/**
	 * Measure a domain
	 * 
	 * @param domain
	 *            The domain data
	 * @param resourceContextData
	 *            The resource context data
	 * @param analysisData
	 *            The analysis data where to log results
	 */
	private void measureDomain(DomainData domain, CppResourceContextData resourceContextData, CppElementMeasurementAnalysisData analysisData) {

		// Look for the domain direct sub-domains and measure them (measurement
		// goes down to the elements represented by the domain :
		// types, functions)
		List<DomainData> subDomains = domain.getDirectSubdomainsInScope();

		// Only the domain tree is walked here; types and functions are not visited one by one,
		// unlike the complexity and Halstead collectors.
		if (subDomains != null) {
			for (DomainData subDomain : subDomains) {
				// Sub-domains are recorded before their parent, and only those that include this
				// resource.
				if (subDomain.getResources().contains(resourceContextData.getData())) {
					measureDomain(subDomain, resourceContextData, analysisData);
				}
			}
		}

		// Measure the domain
		analysisData.measureDomain(resourceContextData.getData(), domain);

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getCompositeDataCollectorId() {
		return "com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppMetricsResourceDataCollector"; //$NON-NLS-1$
	}

	/**
	 * {@inheritDoc}
	 */
	public String getLabel() {
		return Messages.element_measurement_data_collector_label;
	}

}
