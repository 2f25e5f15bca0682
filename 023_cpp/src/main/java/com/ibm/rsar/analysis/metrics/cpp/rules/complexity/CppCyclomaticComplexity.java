/*
 * Averages cyclomatic complexity over the methods of a C++ element: the base complexity from
 * OOComplexityInfo is raised by each optional component whose flag is set, then divided by the
 * method count. The class also names its complexity data collector, gives a Messages abbreviation,
 * and totals a resource set through TotalUtility.average.
 */
package com.ibm.rsar.analysis.metrics.cpp.rules.complexity;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.cpp.rules.CppMetricsRule;
import com.ibm.rsar.analysis.metrics.cpp.util.TotalUtility;
import com.ibm.rsar.analysis.metrics.oo.info.OOComplexityInfo;
import com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel;
import com.ibm.rsar.analysis.metrics.oo.rules.complexity.AbstractOOCyclomaticComplexity;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;

import java.util.Set;

/**
 * Cyclomatic complexity analysis for C++.
 */
public class CppCyclomaticComplexity extends AbstractOOCyclomaticComplexity implements
        CppMetricsRule {
    // == methods ==
    protected MetricsInformation analyzeOther(final OOComplexityInfo complexityInfo, final ElementData elementData,
            final boolean caseStatements, final boolean catchStatements, final boolean conditionalOperators,
            final boolean largeOperatorComplexity) {
        int complexity = complexityInfo.getBaseComplexity();
        final int methodCount = complexityInfo.getCyclomaticMethodCount();
        double result = 0.0;

        // With no counted methods the flags are ignored and the result stays 0.0, which also keeps
        // the code from dividing by zero.
        if (methodCount > 0) {
            if (caseStatements) {
                complexity += complexityInfo.getCaseComplexity();
            }
            if (catchStatements) {
                complexity += complexityInfo.getCatchComplexity();
            }
            if (conditionalOperators) {
                complexity += complexityInfo.getConditionalComplexity();
            }
            if (largeOperatorComplexity) {
                complexity += complexityInfo.getOperatorComplexity();
            }
            // The cast keeps the fraction: base 10 plus case 3, with only caseStatements set, over
            // 4 methods gives 13 / 4.0 = 3.25, where int division would give 3.
            result = complexity / (double) methodCount;
        }

        return new MetricsInformation(result);
    }

    @Override
    protected String getDataCollectorId() {
        // This collector id differs from the one the Halstead rules use.
        return "com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppComplexityMeasurementDataCollector"; //$NON-NLS-1$
    }

    public String getAbbreviation() {
        return Messages.cyclomatic_complexity_abbreviation;
    }

    /**
     * Passes this rule along with the resources and model to TotalUtility.average.
     */
    public double calculateTotal(Set<ResourceData> descriptors, AbstractOOMetricsModel informationModel) {
        return TotalUtility.average(this, descriptors, informationModel);
    }
}
