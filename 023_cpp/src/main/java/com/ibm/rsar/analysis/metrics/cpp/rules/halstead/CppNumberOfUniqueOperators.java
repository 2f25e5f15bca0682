/*
 * C++ rule for AbstractOONumberOfUniqueOperators that reports getUniqueOperatorCount, the
 * counterpart of the getOperatorCount value used by CppNumberOfOperators.
 */
package com.ibm.rsar.analysis.metrics.cpp.rules.halstead;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.oo.info.OOHalsteadInfo;
import com.ibm.rsar.analysis.metrics.oo.rules.halstead.AbstractOONumberOfUniqueOperators;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;

/**
 * Number of unique operators metrics.
 */
public class CppNumberOfUniqueOperators extends AbstractOONumberOfUniqueOperators {
    @Override
    protected MetricsInformation analyzeOther(OOHalsteadInfo halsteadInfo, ElementData elementData) {
        // The count is passed straight into MetricsInformation with no HalsteadUtil step;
        // elementData is ignored.
        return new MetricsInformation(halsteadInfo.getUniqueOperatorCount());
    }

    @Override
    protected String getDataCollectorId() {
        // This id matches the one returned by the other C++ Halstead rules.
        return "com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppHalsteadMeasurementDataCollector"; //$NON-NLS-1$
    }

    @Override
    public String getAbbreviation() {
        // Abbreviation is a Messages constant.
        return Messages.number_of_unique_operators_abbreviation;
    }
}
