/*
 * C++ program-volume rule that hands the Halstead info to HalsteadUtil.calculateProgramVolume and
 * supplies the collector id and abbreviation that AbstractOOProgramVolume asks for.
 */
package com.ibm.rsar.analysis.metrics.cpp.rules.halstead;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.oo.info.OOHalsteadInfo;
import com.ibm.rsar.analysis.metrics.oo.rules.halstead.AbstractOOProgramVolume;
import com.ibm.rsar.analysis.metrics.oo.rules.halstead.HalsteadUtil;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;

/**
 * Program volume analysis for C++.
 */
public class CppProgramVolume extends AbstractOOProgramVolume {
    @Override
    protected MetricsInformation analyzeOther(OOHalsteadInfo halsteadInfo, ElementData elementData) {
        // Ignores elementData and returns the HalsteadUtil result without change.
        return HalsteadUtil.calculateProgramVolume(halsteadInfo);
    }

    @Override
    protected String getDataCollectorId() {
        // Identical to the collector id of the other C++ Halstead rules.
        return "com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppHalsteadMeasurementDataCollector"; //$NON-NLS-1$
    }

    @Override
    public String getAbbreviation() {
        // Taken from Messages.
        return Messages.program_volume_abbreviation;
    }
}
