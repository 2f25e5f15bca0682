package com.ibm.rsar.analysis.metrics.cpp.dataCollector;

import com.ibm.rsar.analysis.metrics.core.dataCollector.AbstractMeasurementDataCollector;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.cpp.analysisData.CppLineMeasurementAnalysisData;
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
 * Collector used to detect the number of lines based on the resource data
 * (CPPResourceData) collected by the CppMetricsResourceDataCollector. It
 * detected the lines of each translation unit, namespace and it's subnamespaces
 * and nested classes. It also detected structs, unions, classes and functions.
 */
public class CppLineMeasurementDataCollector extends
		AbstractMeasurementDataCollector {

	/**
	 * Identifier of the collector
	 */
	public static final String DEFINED_ID = "com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppLineMeasurementDataCollector"; //$NON-NLS-1$

	/**
	 * Collects the data requested 
	 */
	public void collect() {

		// The cast assumes the composite collector registered under getCompositeDataCollectorId()
		// is a CppMetricsResourceDataCollector; any other collector there fails with
		// ClassCastException before measuring.
		CppMetricsResourceDataCollector cppResourceDataCollector = (CppMetricsResourceDataCollector) AnalysisDataCollectorsManager
				.getDataCollector(getCompositeDataCollectorId());

		ContextData compositeContextData = cppResourceDataCollector
				.getContextData();
		// When the composite context is not the metrics context, including when it is null,
		// nothing is measured and no error is reported.
		if (compositeContextData instanceof CppMetricsResourceContextData) {
			
			CppResourceContextData context = ((CppMetricsResourceContextData)compositeContextData).getResourceContextData();

			// Starts measuring the current translation unit
			measureResource(context.getData(),
					context,
					(CppLineMeasurementAnalysisData) getAnalysisData(),
					(CppMetricsResourceContextData) compositeContextData);

		}

	}

	/**
	 * Obtains the global namespaces and translation unit types and perform the
	 * measurement process.
	 * 
	 * @param resourceData
	 *            The data model collected by the CppResourceDataCollector.
	 * @param resourceContextData
	 *            the resource context data collected by the CppResourceDataCollector
	 * @param analysisData
	 * @param compositeContextData
	 */
	private void measureResource(CPPResourceData resourceData, CppResourceContextData resourceContextData,
			CppLineMeasurementAnalysisData analysisData, CppMetricsResourceContextData compositeContextData) {

		Set<DomainData> domains = resourceData.getDomains();
		
		// Measure all domain data that are in scope
		if (domains != null){
			// A domain is measured only if this resource is among its resources, so namespaces
			// declared only in other files are skipped.
			for (DomainData domain : domains){
				if (domain.getResources().contains(resourceData)){
					measureDomain(domain, resourceContextData, analysisData, compositeContextData);
				}
			}
		}
	
		// The translation unit is measured last, after every domain, type and function of the
		// resource has been passed to the analysis data.
		analysisData.measureTranslationUnit(resourceData, (CppTranslationUnitMetricsData) compositeContextData.getMetricsData(resourceContextData.getData()), resourceContextData.getResource());
	}

	/**
	 * Measure the domain data. Performs recursive calling to include in the measurement 
	 * all subdomains, domain types and domain functions.
	 * @param domain
	 * @param resourceContextData
	 * @param analysisData
	 * @param compositeContextData
	 */
	private void measureDomain(DomainData domain,
			CppResourceContextData resourceContextData,
			CppLineMeasurementAnalysisData analysisData, 
			CppMetricsResourceContextData compositeContextData) {
			
		// Measure all subdomain data that are in scope
		List<DomainData> directSubdomains = domain.getDirectSubdomainsInScope();
		if (directSubdomains != null){
			for (DomainData subDomain : directSubdomains){
				// Subdomains are measured before the domain's own types and functions, so nested
				// namespaces reach the analysis data first.
				if (subDomain.getResources().contains(resourceContextData.getData())){
					measureDomain(subDomain, resourceContextData, analysisData, compositeContextData);				
				}
			}
		}
		
		// Measure in scope types
		Collection<TypeData> types = domain.getTypes();
		if (types != null){
			for (TypeData type : types){
				// Types and functions are filtered by equality with this resource's data; elements
				// of the same domain defined in other files are left out.
				if (type.getResourceData().equals(resourceContextData.getData())){
					measureType(type, resourceContextData, analysisData, compositeContextData);
				}
			}
		}
		
		// Measure in scope functions
		Collection<MethodData> functions = domain.getNonMemberMethodData();
		if (functions != null){
			for (MethodData function : functions){
				if (function.getResourceData().equals(resourceContextData.getData())){
					measureFunction(function, resourceContextData, analysisData, compositeContextData);
				}
			}
		}
		
		// To avoid considering in the total measurement the elements for which no lines were detected,
		// it is necessary to inform in the analysis data which nodes had been found for each domain.
		CppDomainMetricsData domainMetricsData = (CppDomainMetricsData) compositeContextData.getMetricsData(domain);
		// Only domains given metrics data in populateDomainInformation are reported; domains
		// without an entry contribute no nodes.
		if (domainMetricsData != null){
			analysisData.measureDomain((CppTranslationUnitMetricsData) compositeContextData.getMetricsData(resourceContextData.getData()), domain, domainMetricsData.getAssociatedNodes(resourceContextData.getData()));
		}
	}
	
	/**
	 * Measures a type together with its nested types and member functions.
	 * @param typeData
	 * @param resourceContextData
	 * @param analysisData
	 * @param compositeContextData
	 */
	private void measureType(TypeData typeData,
			CppResourceContextData resourceContextData,
			CppLineMeasurementAnalysisData analysisData, 
			CppMetricsResourceContextData compositeContextData) {

		CPPResourceData resourceData = resourceContextData.getData();
		
		// Measure nested types
		Collection<TypeData> nestedTypes = typeData.getNestedTypes();
		if (nestedTypes != null){
			for (TypeData nestedType : nestedTypes){
				// Nested types are filtered by resource here too, and measured before the member
				// functions and before the enclosing type itself.
				if (nestedType.getResourceData().equals(resourceData)){
					measureType(nestedType, resourceContextData, analysisData, compositeContextData);
				}
			}
		}

		// Measure functions
		Collection<MethodData> methods = typeData.getMethods();
		if (methods != null){
			for (MethodData method : methods){
				if (method.getResourceData().equals(resourceData)){
					measureFunction(method, resourceContextData, analysisData, compositeContextData);
				}
			}
		}

		// The type's metrics data may be null when its node was not a class, struct or union
		// definition; it is still passed on to measureType.
		CppTypeMetricsData typeMetricsData = (CppTypeMetricsData) compositeContextData.getMetricsData(typeData);
		
		analysisData.measureType((CppTranslationUnitMetricsData) compositeContextData.getMetricsData(resourceContextData.getData()), typeData, typeMetricsData);

	}

	/**
	 * Measures a function data
	 * @param functionData
	 * @param resourceContextData
	 * @param analysisData
	 * @param compositeContextData
	 */
	private void measureFunction(MethodData functionData,
			CppResourceContextData resourceContextData,
			CppLineMeasurementAnalysisData analysisData, 
			CppMetricsResourceContextData compositeContextData) {

		// Metrics data is null for functions whose node was neither a definition nor a simple
		// declaration.
		CppMethodMetricsData metricsData = (CppMethodMetricsData) compositeContextData.getMetricsData(functionData);		
		analysisData.measureFunction((CppTranslationUnitMetricsData) compositeContextData.getMetricsData(resourceContextData.getData()), functionData, metricsData);
	}
	
	/**
	 * The resource metrics collector must run first, because collect() reads its context data.
	 */
	public String getCompositeDataCollectorId() {
		return CppMetricsResourceDataCollector.DEFINED_ID;
	}

	public String getLabel() {
		return Messages.line_measurement_data_collector_label;
	}

	public AnalysisData createMeasurementData() {
		return new CppLineMeasurementAnalysisData();
	}
}
