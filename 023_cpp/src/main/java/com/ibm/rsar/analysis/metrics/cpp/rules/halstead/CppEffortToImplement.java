/*
 * C++ effort-to-implement rule whose overrides supply the calculation, the data collector id and a
 * Messages abbreviation to AbstractOOEffortToImplement.
 */
package com.ibm.rsar.analysis.metrics.cpp.rules.halstead;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.oo.info.OOHalsteadInfo;
import com.ibm.rsar.analysis.metrics.oo.rules.halstead.AbstractOOEffortToImplement;
import com.ibm.rsar.analysis.metrics.oo.rules.halstead.HalsteadUtil;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;

/**
 * Calculates the effort to implement based upon Halstead metrics.
 */
public class CppEffortToImplement extends AbstractOOEffortToImplement {
    @Override
    protected MetricsInformation analyzeOther(OOHalsteadInfo halsteadInfo, ElementData elementData) {
        // Returns whatever HalsteadUtil.calculateEffortToImplement builds from the Halstead info;
        // elementData plays no part.
        return HalsteadUtil.calculateEffortToImplement(halsteadInfo);
    }

    @Override
    protected String getDataCollectorId() {
        // Shared with the other C++ Halstead rules, so they all name one collector class by its
        // fully qualified name.
        return "com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppHalsteadMeasurementDataCollector"; //$NON-NLS-1$
    }

    @Override
    public String getAbbreviation() {
        return Messages.effort_to_implement_abbreviation;
    }
}
