package com.ibm.rsar.analysis.metrics.core.dataCollector;

import com.ibm.rsaz.analysis.core.data.AbstractLeafDataCollector;
import com.ibm.rsaz.analysis.core.data.AnalysisData;

/**
 * Abstract implementation for measurement type data collectors.
 * 
 */
public abstract class AbstractMeasurementDataCollector extends
		AbstractLeafDataCollector {

	/**
	 * The analysis length
	 */
	protected static int PROGRESS_SCALE = 100;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final AnalysisData createAnalysisData() {
		// Final, so subclasses supply their data only through createMeasurementData.
		return createMeasurementData();
	}

	/**
	 * Creates and returns the proper instance of {@link AnalysisData} for
	 * measurement type data collectors.
	 * 
	 * @return The {@link AnalysisData}
	 */
	public abstract AnalysisData createMeasurementData();

}
