/*
 * Computes include measurements for one C++ resource at a time. collect looks up the composite
 * resource collector by its id and reads that collector's current context data. When the context
 * is a metrics resource context, collect passes its resource data and resource to the analysis
 * data made by createMeasurementData. A result is therefore only produced while the composite
 * collector holds the context of the resource being analyzed.
 */
package com.ibm.rsar.analysis.metrics.cpp.dataCollector;

import com.ibm.rsar.analysis.metrics.core.dataCollector.AbstractMeasurementDataCollector;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.cpp.analysisData.CppIncludeMeasurementAnalysisData;
import com.ibm.rsar.analysis.metrics.cpp.data.CppMetricsResourceContextData;
import com.ibm.rsar.architecture.cpp.data.collections.CppResourceContextData;
import com.ibm.rsaz.analysis.core.data.AnalysisData;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.ContextData;

/**
 * Data collector for the include measurement
 */
public class CppIncludeMeasurementDataCollector extends AbstractMeasurementDataCollector {


	/**
	 * The data collector defined id
	 */
	public static final String				DEFINED_ID	= "com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppIncludeMeasurementDataCollector"; //$NON-NLS-1$


	/**
	 * {@inheritDoc}
	 */
	@Override
	public AnalysisData createMeasurementData() {
		return new CppIncludeMeasurementAnalysisData();
	}
	

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void collect() {
		// The cast expects the collector registered under the composite id to be a
		// CppMetricsResourceDataCollector; any other class makes it throw ClassCastException.
		CppMetricsResourceDataCollector compositeDataCollector = (CppMetricsResourceDataCollector) AnalysisDataCollectorsManager.getDataCollector(getCompositeDataCollectorId());
		ContextData parentContextData = compositeDataCollector.getContextData();
		// instanceof is false for null, so a missing context, like any other kind of context,
		// skips the measurement without error.
		if (parentContextData instanceof CppMetricsResourceContextData) {
			CppResourceContextData resourceContextData = ((CppMetricsResourceContextData) parentContextData).getResourceContextData();
			((CppIncludeMeasurementAnalysisData) getAnalysisData()).resourceMeasure(resourceContextData.getData(), resourceContextData.getResource());
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getCompositeDataCollectorId() {
		// Must name the collector whose context collect reads.
		return "com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppMetricsResourceDataCollector"; //$NON-NLS-1$
	}

	/**
	 * {@inheritDoc}
	 */
	public String getLabel() {
		return Messages.include_measurement_data_collector_label;
	}

}
