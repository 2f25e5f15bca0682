package com.ibm.rsar.analysis.metrics.cpp.dataCollector;

import com.ibm.rsar.analysis.metrics.core.dataCollector.AbstractMeasurementDataCollector;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.cpp.analysisData.CppComplexityMeasurementAnalysisData;
import com.ibm.rsar.analysis.metrics.cpp.data.CppMethodMetricsData;
import com.ibm.rsar.analysis.metrics.cpp.data.CppMetricsResourceContextData;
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
 * Data collector for the complexity measurement
 */
public class CppComplexityMeasurementDataCollector extends AbstractMeasurementDataCollector {


	/**
	 * The data collector defined id
	 */
	public static final String	DEFINED_ID	= "com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppComplexityMeasurementDataCollector"; //$NON-NLS-1$


	/**
	 * {@inheritDoc}
	 */
	@Override
	public AnalysisData createMeasurementData() {
		return new CppComplexityMeasurementAnalysisData();
	}
	

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void collect() {
		// The composite collector is looked up by id on every call and cast without a check, so
		// the id returned below must name a CppMetricsResourceDataCollector or this throws
		// ClassCastException.
		CppMetricsResourceDataCollector compositeDataCollector = (CppMetricsResourceDataCollector) AnalysisDataCollectorsManager.getDataCollector(getCompositeDataCollectorId());
		ContextData parentContextData = compositeDataCollector.getContextData();
		// Any other kind of context, including null, makes this collector record nothing for the
		// current resource.
		if (parentContextData instanceof CppMetricsResourceContextData) {
			CppResourceContextData resourceContextData = ((CppMetricsResourceContextData) parentContextData).getResourceContextData();
			// The same parent context is passed down so each function can look up the metrics data
			// gathered for it by the composite collector.
			measureResource(resourceContextData.getData(), resourceContextData, (CppComplexityMeasurementAnalysisData) getAnalysisData(), (CppMetricsResourceContextData) parentContextData);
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
	private void measureResource(CPPResourceData resourceData, CppResourceContextData resourceContextData, CppComplexityMeasurementAnalysisData analysisData, CppMetricsResourceContextData parentContextData) {

		// Look for root domains and measure them
		Set<DomainData> domains = resourceData.getDomains();
		// A resource with no domain set still gets its translation unit measured below.
		if (domains != null) {
			for (DomainData domain : domains) {
				// Only domains that list this resource among their resources are walked, so a
				// domain touching other files is measured only from the files it belongs to.
				if (domain.getResources().contains(resourceData)) {
					// This domain has the resource as is main translation unit
					measureDomain(domain, resourceContextData, analysisData, parentContextData);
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
	 * @param parentContextData
	 *            The parent context data
	 */
	private void measureDomain(DomainData domain, CppResourceContextData resourceContextData, CppComplexityMeasurementAnalysisData analysisData, CppMetricsResourceContextData parentContextData) {

		// Look for the domain direct sub-domains and measure them (measurement
		// goes down to the basic elements :
		// types, functions, variables)
		List<DomainData> subDomains = domain.getDirectSubdomainsInScope();

		// Sub-domains are measured before the enclosing domain, so a domain is always recorded
		// after everything nested in it.
		if (subDomains != null) {
			for (DomainData subDomain : subDomains) {
				// The same resource filter as for root domains applies at every level of nesting.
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
					// Nested types and methods of the type are reached through measureType, not
					// here.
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
					measureFunction(method, resourceContextData, analysisData, parentContextData);
				}
			}
		}

		// Measure the domain
		analysisData.measureDomain(domain);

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
	private void measureType(TypeData type, CppResourceContextData resourceContextData, CppComplexityMeasurementAnalysisData analysisData, CppMetricsResourceContextData parentContextData) {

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
				// No resource check is made for members: every method of a type already accepted
				// by resource is measured, and the same holds for nested types.
				measureFunction(method, resourceContextData, analysisData, parentContextData);
			}
		}

		// Measure the type
		analysisData.measureType(resourceContextData.getResource(), type);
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
	private void measureFunction(MethodData method, CppResourceContextData resourceContextData, CppComplexityMeasurementAnalysisData analysisData, CppMetricsResourceContextData parentContextData) {

		// Measure the function
		analysisData.measureFunction(resourceContextData.getResource(), method, (CppMethodMetricsData) parentContextData.getMetricsData(method));

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getCompositeDataCollectorId() {
		// Must match the id under which the composite collector is registered, since collect()
		// casts what the manager returns.
		return "com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppMetricsResourceDataCollector"; //$NON-NLS-1$
	}

	/**
	 * {@inheritDoc}
	 */
	public String getLabel() {
		return Messages.complexity_measurement_data_collector_label;
	}

}
