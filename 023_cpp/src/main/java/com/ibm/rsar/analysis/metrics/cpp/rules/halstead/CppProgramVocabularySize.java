/*
 * C++ program-vocabulary rule for AbstractOOProgramVocabularySize; the value is produced by
 * HalsteadUtil.calculateProgramVocabulary, and the remaining overrides identify the collector and
 * the display abbreviation.
 */
package com.ibm.rsar.analysis.metrics.cpp.rules.halstead;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.oo.info.OOHalsteadInfo;
import com.ibm.rsar.analysis.metrics.oo.rules.halstead.AbstractOOProgramVocabularySize;
import com.ibm.rsar.analysis.metrics.oo.rules.halstead.HalsteadUtil;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;

/**
 * Calculates the program vocabulary size for C++.
 */
public class CppProgramVocabularySize extends AbstractOOProgramVocabularySize {
    // == methods ==
    @Override
    protected MetricsInformation analyzeOther(OOHalsteadInfo halsteadInfo, ElementData elementData) {
        // Returns the HalsteadUtil result as is; the elementData parameter is not used.
        return HalsteadUtil.calculateProgramVocabulary(halsteadInfo);
    }

    @Override
    protected String getDataCollectorId() {
        // This collector id is the one all the C++ Halstead rules here return.
        return "com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppHalsteadMeasurementDataCollector"; //$NON-NLS-1$
    }

    @Override
    public String getAbbreviation() {
        // Abbreviation is a Messages constant, not a literal.
        return Messages.program_vocabulary_size_abbreviation;
    }
}
