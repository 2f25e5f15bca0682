/*
 * C++ program-length rule that delegates the arithmetic to HalsteadUtil.calculateProgramLength and
 * otherwise just names its collector and abbreviation for AbstractOOProgramLength.
 */
package com.ibm.rsar.analysis.metrics.cpp.rules.halstead;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.oo.info.OOHalsteadInfo;
import com.ibm.rsar.analysis.metrics.oo.rules.halstead.AbstractOOProgramLength;
import com.ibm.rsar.analysis.metrics.oo.rules.halstead.HalsteadUtil;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;

/**
 * Program length for C++
 */
public class CppProgramLength extends AbstractOOProgramLength {
    @Override
    protected MetricsInformation analyzeOther(OOHalsteadInfo halsteadInfo, ElementData elementData) {
        // The HalsteadUtil result is returned unchanged; elementData is not used.
        return HalsteadUtil.calculateProgramLength(halsteadInfo);
    }

    @Override
    protected String getDataCollectorId() {
        // Every C++ Halstead rule in this package returns this same id.
        return "com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppHalsteadMeasurementDataCollector"; //$NON-NLS-1$
    }

    @Override
    public String getAbbreviation() {
        // Abbreviation text comes from Messages.
        return Messages.program_length_abbreviation;
    }
}
