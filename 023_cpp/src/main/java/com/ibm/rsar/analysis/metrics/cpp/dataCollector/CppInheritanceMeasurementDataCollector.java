package com.ibm.rsar.analysis.metrics.cpp.dataCollector;

import com.ibm.rsar.analysis.metrics.core.dataCollector.AbstractMeasurementDataCollector;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.cpp.analysisData.CppInheritanceMeasurementAnalysisData;
import com.ibm.rsar.analysis.metrics.cpp.data.CppMetricsResourceContextData;
import com.ibm.rsaz.analysis.core.data.AnalysisData;
import com.ibm.rsaz.analysis.core.data.AnalysisDataCollectorsManager;
import com.ibm.rsaz.analysis.core.data.ContextData;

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
		// The lookup and cast still run, so a wrong id fails here even though nothing is measured.
		CppMetricsResourceDataCollector compositeDataCollector = (CppMetricsResourceDataCollector) AnalysisDataCollectorsManager.getDataCollector(getCompositeDataCollectorId());
		ContextData parentContextData = compositeDataCollector.getContextData();
		// The branch is empty: this collector never records data, whatever the context.
		if (parentContextData instanceof CppMetricsResourceContextData) {
			// Nothing is measured for inheritance
		}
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
