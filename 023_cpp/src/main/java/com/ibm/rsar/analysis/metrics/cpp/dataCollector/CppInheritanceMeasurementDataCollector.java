/*
 * Measures inheritance for one C++ resource, using the current context of the composite resource
 * collector. It walks the resource's domains, then each domain's in-scope subdomains that list the
 * resource, then the types whose resource is this one, with nested types before the type holding
 * them. Before a type is measured, its direct C++ base classes are looked up in the shared type
 * map of the type data collector and linked both ways as supertype and subtype. A domain is
 * measured after its content, and the translation unit after all its domains.
 */
package com.ibm.rsar.analysis.metrics.cpp.dataCollector;

import com.ibm.rsar.analysis.metrics.core.dataCollector.AbstractMeasurementDataCollector;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.cpp.analysisData.CppInheritanceMeasurementAnalysisData;
import com.ibm.rsar.analysis.metrics.cpp.data.CppMetricsResourceContextData;
import com.ibm.rsar.analysis.metrics.oo.info.OOInheritanceInfo;
import com.ibm.rsar.architecture.cpp.collector.TypeDataCollector;
import com.ibm.rsar.architecture.cpp.data.CPPResourceData;
import com.ibm.rsar.architecture.cpp.data.collections.CppResourceContextData;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.architecture.core.data.collections.TypesDataMap;
import com.ibm.rsaz.analysis.core.data.AnalysisData;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.ContextData;

import org.eclipse.cdt.core.dom.ast.cpp.ICPPBase;
import org.eclipse.cdt.core.dom.ast.cpp.ICPPClassType;

/**
 * Data collector for the inheritance measurement
 */
public class CppInheritanceMeasurementDataCollector extends AbstractMeasurementDataCollector {


	/**
	 * The data collector defined id
	 */
	public static final String DEFINED_ID = "com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppInheritanceMeasurementDataCollector"; //$NON-NLS-1$


	/**
	 * {@inheritDoc}
	 */
	@Override
	public AnalysisData createMeasurementData() {
		return new CppInheritanceMeasurementAnalysisData();
	}
	

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void collect() {
		// The cast expects the collector under the composite id to be a
		// CppMetricsResourceDataCollector; a non-matching context below is simply skipped.
		CppMetricsResourceDataCollector compositeDataCollector = (CppMetricsResourceDataCollector) AnalysisDataCollectorsManager.getDataCollector(getCompositeDataCollectorId());
		ContextData parentContextData = compositeDataCollector.getContextData();
		if (parentContextData instanceof CppMetricsResourceContextData) {
			CppResourceContextData resourceContextData = ((CppMetricsResourceContextData) parentContextData).getResourceContextData();
			measureResource(resourceContextData.getData(), (CppInheritanceMeasurementAnalysisData) getAnalysisData());
		}
	}

	/**
	 * Measures the types of a resource, domain by domain, then the resource.
	 */
	private void measureResource(CPPResourceData resourceData, CppInheritanceMeasurementAnalysisData analysisData) {
		// Unlike the subdomain and type loops, this loop visits every domain of the resource
		// without checking that the domain lists the resource.
		for (DomainData domain : resourceData.getDomains()) {
			measureDomain(domain, resourceData, analysisData);
		}
		analysisData.translationUnitMeasure(resourceData, resourceData.getDomains());
	}

	/**
	 * Measures the subdomains and the types of a domain opened in the resource, then the domain.
	 */
	private void measureDomain(DomainData domain, CPPResourceData resourceData, CppInheritanceMeasurementAnalysisData analysisData) {
		for (DomainData subDomain : domain.getDirectSubdomainsInScope()) {
			if (subDomain.getResources().contains(resourceData)) {
				measureDomain(subDomain, resourceData, analysisData);
			}
		}
		for (TypeData type : domain.getTypes()) {
			// The equality test is called on the resource, so a type whose resource data is null
			// just fails it.
			if (resourceData.equals(type.getResourceData())) {
				measureType(type, analysisData);
			}
		}
		analysisData.domainMeasure(resourceData, domain);
	}

	/**
	 * Measures the nested types, then the type, once its direct supertypes among the collected types are linked
	 * (as the pattern data collector links them, which runs only after all the resources).
	 */
	private void measureType(TypeData type, CppInheritanceMeasurementAnalysisData analysisData) {
		// Nested types are linked and measured before the enclosing type.
		for (TypeData nestedType : type.getNestedTypes()) {
			measureType(nestedType, analysisData);
		}
		// The map is the type data collector's analysis data, so that collector must already hold
		// the types; a base class it does not hold gives null and is skipped.
		TypesDataMap typesMap = (TypesDataMap) AnalysisDataCollectorsManager.getDataCollector(TypeDataCollector.DEFINED_ID).getAnalysisData();
		if (type.getData() instanceof ICPPClassType) {
			// Only class types have bases, and getBases lists the direct bases, so each call links
			// one level of the hierarchy.
			for (ICPPBase base : ((ICPPClassType) type.getData()).getBases()) {
				TypeData superType = typesMap.getTypeData(base.getBaseClass());
				if (superType != null) {
					// For class D : B, C with B in the map and C not, D gets supertype B, B gets
					// subtype D, and C adds no link.
					type.addSupertype(superType);
					superType.addSubtype(type);
				}
			}
		}
		analysisData.measureType(new OOInheritanceInfo(), type);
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
		return Messages.inheritance_measurement_data_collector_label;
	}

}
