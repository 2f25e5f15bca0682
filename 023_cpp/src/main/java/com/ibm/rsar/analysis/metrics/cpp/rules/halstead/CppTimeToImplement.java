/*
 * C++ time-to-implement rule; the figure comes from HalsteadUtil.calculateTimeToImplement, and
 * this class adds only the collector id and abbreviation that AbstractOOTimeToImplement needs.
 */
package com.ibm.rsar.analysis.metrics.cpp.rules.halstead;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.oo.info.OOHalsteadInfo;
import com.ibm.rsar.analysis.metrics.oo.rules.halstead.AbstractOOTimeToImplement;
import com.ibm.rsar.analysis.metrics.oo.rules.halstead.HalsteadUtil;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;

/**
 * Calculates the time to implement based upon Halstead metrics.
 */
public class CppTimeToImplement extends AbstractOOTimeToImplement {
    @Override
    protected MetricsInformation analyzeOther(OOHalsteadInfo halsteadInfo, ElementData elementData) {
        // elementData plays no part; the Halstead info alone determines the returned
        // MetricsInformation.
        return HalsteadUtil.calculateTimeToImplement(halsteadInfo);
    }

    @Override
    protected String getDataCollectorId() {
        // Same collector id as every other C++ Halstead rule in this package.
        return "com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppHalsteadMeasurementDataCollector"; //$NON-NLS-1$
    }

    @Override
    public String getAbbreviation() {
        // Abbreviation text comes from Messages.
        return Messages.time_to_implement_abbreviation;
    }
}
