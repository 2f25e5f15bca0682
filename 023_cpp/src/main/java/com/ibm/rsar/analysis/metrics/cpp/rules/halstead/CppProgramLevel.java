/*
 * C++ program-level rule; its analyzeOther override forwards the Halstead info to
 * HalsteadUtil.calculateProgramLevel, while the other two overrides give the collector id and the
 * abbreviation.
 */
package com.ibm.rsar.analysis.metrics.cpp.rules.halstead;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.oo.info.OOHalsteadInfo;
import com.ibm.rsar.analysis.metrics.oo.rules.halstead.AbstractOOProgramLevel;
import com.ibm.rsar.analysis.metrics.oo.rules.halstead.HalsteadUtil;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;

/**
 * Program level analysis for C++
 */
public class CppProgramLevel extends AbstractOOProgramLevel {
    @Override
    protected MetricsInformation analyzeOther(OOHalsteadInfo halsteadInfo, ElementData elementData) {
        // elementData is ignored, and nothing is adjusted after the HalsteadUtil call.
        return HalsteadUtil.calculateProgramLevel(halsteadInfo);
    }

    @Override
    protected String getDataCollectorId() {
        // Same id as the other C++ Halstead rules.
        return "com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppHalsteadMeasurementDataCollector"; //$NON-NLS-1$
    }

    @Override
    public String getAbbreviation() {
        // Read from Messages.
        return Messages.program_level_abbreviation;
    }
}
