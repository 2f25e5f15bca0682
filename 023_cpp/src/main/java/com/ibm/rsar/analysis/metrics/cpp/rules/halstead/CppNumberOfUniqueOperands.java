/*
 * C++ rule for AbstractOONumberOfUniqueOperands that reports getUniqueOperandCount, where
 * CppNumberOfOperands reports getOperandCount.
 */
package com.ibm.rsar.analysis.metrics.cpp.rules.halstead;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.oo.info.OOHalsteadInfo;
import com.ibm.rsar.analysis.metrics.oo.rules.halstead.AbstractOONumberOfUniqueOperands;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;

/**
 * Number of unique operands for C++.
 */
public class CppNumberOfUniqueOperands extends AbstractOONumberOfUniqueOperands {
    @Override
    protected MetricsInformation analyzeOther(OOHalsteadInfo halsteadInfo, ElementData elementData) {
        // The value is taken as is from the Halstead info; the elementData argument is not
        // consulted.
        return new MetricsInformation(halsteadInfo.getUniqueOperandCount());
    }

    @Override
    protected String getDataCollectorId() {
        // Uses the same collector id as every other C++ Halstead rule here.
        return "com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppHalsteadMeasurementDataCollector"; //$NON-NLS-1$
    }

    @Override
    public String getAbbreviation() {
        return Messages.number_of_unique_operands_abbreviation;
    }
}
