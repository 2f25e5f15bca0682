/*
 * C++ difficulty-level rule that plugs into AbstractOODifficultyLevel through three overrides: the
 * computation, the collector id and the abbreviation.
 */
package com.ibm.rsar.analysis.metrics.cpp.rules.halstead;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.oo.info.OOHalsteadInfo;
import com.ibm.rsar.analysis.metrics.oo.rules.halstead.AbstractOODifficultyLevel;
import com.ibm.rsar.analysis.metrics.oo.rules.halstead.HalsteadUtil;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;

/**
 * Difficulty level analysis for C++
 */
public class CppDifficultyLevel extends AbstractOODifficultyLevel {
    @Override
    protected MetricsInformation analyzeOther(OOHalsteadInfo halsteadInfo, ElementData elementData) {
        // The elementData argument is not used; the whole result comes from
        // HalsteadUtil.calculateDifficulty applied to the Halstead info.
        return HalsteadUtil.calculateDifficulty(halsteadInfo);
    }

    @Override
    protected String getDataCollectorId() {
        // Every Halstead rule in this package returns this same collector id.
        return "com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppHalsteadMeasurementDataCollector"; //$NON-NLS-1$
    }

    @Override
    public String getAbbreviation() {
        return Messages.difficulty_level_abbreviation;
    }
}
