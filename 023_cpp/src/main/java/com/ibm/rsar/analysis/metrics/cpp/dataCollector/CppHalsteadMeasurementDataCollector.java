package com.ibm.rsar.analysis.metrics.cpp.dataCollector;

import com.ibm.rsar.analysis.metrics.core.dataCollector.AbstractMeasurementDataCollector;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.cpp.analysisData.CppHalsteadMeasurementAnalysisData;
import com.ibm.rsar.analysis.metrics.cpp.data.CppDomainMetricsData;
import com.ibm.rsar.analysis.metrics.cpp.data.CppMethodMetricsData;
import com.ibm.rsar.analysis.metrics.cpp.data.CppMetricsResourceContextData;
import com.ibm.rsar.analysis.metrics.cpp.data.CppTranslationUnitMetricsData;
import com.ibm.rsar.analysis.metrics.cpp.data.CppTypeMetricsData;
import com.ibm.rsar.architecture.cpp.data.CPPResourceData;
import com.ibm.rsar.architecture.cpp.data.collections.CppResourceContextData;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.core.data.AnalysisData;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.ContextData;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Data collector for the Halstead measurement
 */
public class CppHalsteadMeasurementDataCollector extends AbstractMeasurementDataCollector {


	/**
	 * The data collector defined id
	 */
	public static final String	DEFINED_ID	= "com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppHalsteadMeasurementDataCollector"; //$NON-NLS-1$


	/**
	 * {@inheritDoc}
	 */
	@Override
	public AnalysisData createMeasurementData() {
		return new CppHalsteadMeasurementAnalysisData();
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
			// The parent context carries the per-element metrics data that every measure call
			// below reads.
			measureResource(resourceContextData.getData(), resourceContextData, (CppHalsteadMeasurementAnalysisData) getAnalysisData(), (CppMetricsResourceContextData) parentContextData);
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
	 * @param parentContextData
	 *            The parent context data
	 */
	private void measureResource(CPPResourceData resourceData, CppResourceContextData resourceContextData, CppHalsteadMeasurementAnalysisData analysisData, CppMetricsResourceContextData parentContextData) {

		// Look for root domains and measure them
		Set<DomainData> domains = resourceData.getDomains();
		// The translation unit is still measured when the domain set is null.
		if (domains != null) {
			for (DomainData domain : domains) {
				// Only domains that include this resource are walked from here.
				if (domain.getResources().contains(resourceData)) {
					// This domain has the resource as is main translation unit
					measureDomain(domain, resourceContextData, analysisData, parentContextData);
				}
			}
		}

		// Measure the translation unit
		analysisData.measureTranslationUnit(resourceContextData.getResource(), resourceData, (CppTranslationUnitMetricsData) parentContextData.getMetricsData(resourceData), domains);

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
	 * @param parentContextData
	 *            The parent context data
	 */
	private void measureDomain(DomainData domain, CppResourceContextData resourceContextData, CppHalsteadMeasurementAnalysisData analysisData, CppMetricsResourceContextData parentContextData) {

		// Look for the domain direct sub-domains and measure them (measurement
		// goes down to the elements represented by the domain :
		// types, functions, variables)
		List<DomainData> subDomains = domain.getDirectSubdomainsInScope();

		// Sub-domains are measured before the enclosing domain, and only those that include this
		// resource.
		if (subDomains != null) {
			for (DomainData subDomain : subDomains) {
				if (subDomain.getResources().contains(resourceContextData.getData())) {
					measureDomain(subDomain, resourceContextData, analysisData, parentContextData);
				}
			}
		}

		// Look for types
		Collection<TypeData> types = domain.getTypes();
		if (types != null) {
			for (TypeData type : types) {
				// Measure only types for which the resource is the main one
				if (type.getResourceData().equals(resourceContextData.getData())) {
					measureType(type, resourceContextData, analysisData, parentContextData);
				}
			}
		}

		// Look for functions
		Collection<MethodData> nonMemberFunctions = domain.getNonMemberMethodData();
		if (nonMemberFunctions != null) {
			for (MethodData method : nonMemberFunctions) {
				// Measure only methods for which the resource is the main one
				if (method.getResourceData().equals(resourceContextData.getData())) {
					// Member functions are measured through measureType; only free functions are
					// visited here.
					measureFunction(method, resourceContextData, analysisData, parentContextData);
				}
			}
		}

		// Measure the domain
		analysisData.measureDomain(resourceContextData.getResource(), domain, ((CppDomainMetricsData) parentContextData.getMetricsData(domain)).getAssociatedNodes(resourceContextData.getData()));

	}

	/**
	 * Measure a type
	 * 
	 * @param type
	 *            The type
	 * @param resourceContextData
	 *            The resource context data
	 * @param analysisData
	 *            The analysis data where to log results
	 * @param parentContextData
	 *            The parent context data
	 */
	private void measureType(TypeData type, CppResourceContextData resourceContextData, CppHalsteadMeasurementAnalysisData analysisData, CppMetricsResourceContextData parentContextData) {

		// Look for the member types
		Collection<TypeData> nestedTypes = type.getNestedTypes();

		if (nestedTypes != null) {
			for (TypeData nestedType : nestedTypes) {
				measureType(nestedType, resourceContextData, analysisData, parentContextData);
			}
		}

		// Look for methods
		Collection<MethodData> methods = type.getMethods();
		if (methods != null) {
			for (MethodData method : methods) {
				// Every method of an accepted type is measured, with no further resource check.
				measureFunction(method, resourceContextData, analysisData, parentContextData);
			}
		}

		// Measure the type
		analysisData.measureType(resourceContextData.getResource(), type, (CppTypeMetricsData) parentContextData.getMetricsData(type));
	}

	/**
	 * Measure a function
	 * 
	 * @param method
	 *            The method data
	 * @param resourceContextData
	 *            The resource context data
	 * @param analysisData
	 *            The analysis data where to log results
	 * @param parentContextData
	 *            The parent context data
	 */
	private void measureFunction(MethodData method, CppResourceContextData resourceContextData, CppHalsteadMeasurementAnalysisData analysisData, CppMetricsResourceContextData parentContextData) {

		// Measure the function
		analysisData.measureFunction(resourceContextData.getResource(), method, (CppMethodMetricsData) parentContextData.getMetricsData(method));

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getCompositeDataCollectorId() {
		// Must match the composite collector's registered id, as collect() casts the result.
		return "com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppMetricsResourceDataCollector"; //$NON-NLS-1$
	}

	/**
	 * {@inheritDoc}
	 */
	public String getLabel() {
		return Messages.halstead_measurement_data_collector_label;
	}

}
