/*
 * C++ operand-count rule built on AbstractOONumberOfOperands; unlike the derived Halstead rules it
 * reports a raw count, not a HalsteadUtil calculation.
 */
package com.ibm.rsar.analysis.metrics.cpp.rules.halstead;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.oo.info.OOHalsteadInfo;
import com.ibm.rsar.analysis.metrics.oo.rules.halstead.AbstractOONumberOfOperands;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;

/**
 * Number of operands for C++.
 */
public class CppNumberOfOperands extends AbstractOONumberOfOperands {
    @Override
    protected MetricsInformation analyzeOther(OOHalsteadInfo halsteadInfo, ElementData elementData) {
        // Wraps the operand count from the Halstead info as the metric value; elementData is
        // ignored.
        return new MetricsInformation(halsteadInfo.getOperandCount());
    }

    @Override
    protected String getDataCollectorId() {
        // Same collector id as the other C++ Halstead rules.
        return "com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppHalsteadMeasurementDataCollector"; //$NON-NLS-1$
    }

    @Override
    public String getAbbreviation() {
        return Messages.number_of_operands_abbreviation;
    }
}
