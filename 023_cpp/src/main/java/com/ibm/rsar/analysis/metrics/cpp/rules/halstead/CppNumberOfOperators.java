/*
 * C++ operator-count rule for AbstractOONumberOfOperators that reports the raw operator count from
 * the Halstead info.
 */
package com.ibm.rsar.analysis.metrics.cpp.rules.halstead;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.oo.info.OOHalsteadInfo;
import com.ibm.rsar.analysis.metrics.oo.rules.halstead.AbstractOONumberOfOperators;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;

/**
 * Number of operators for C++.
 */
public class CppNumberOfOperators extends AbstractOONumberOfOperators
{
	@Override
	protected MetricsInformation analyzeOther(OOHalsteadInfo halsteadInfo,
			ElementData elementData)
	{
		// No derivation here: the count becomes the MetricsInformation value directly, and
		// elementData is unused.
		return new MetricsInformation(halsteadInfo.getOperatorCount());
	}

	@Override
	protected String getDataCollectorId()
	{
		// Identical to the collector id of the other C++ Halstead rules.
		return "com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppHalsteadMeasurementDataCollector"; //$NON-NLS-1$
	}

	@Override
	public String getAbbreviation()
	{
		// Abbreviation text is read from Messages.
		return Messages.number_of_operators_abbreviation;
	}
}
