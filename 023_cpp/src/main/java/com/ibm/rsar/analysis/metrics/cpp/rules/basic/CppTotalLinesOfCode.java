/*
 * Reports the total number of lines of a C/C++ element, read from the same line-measurement data
 * as the code-line and comment rules. Per-resource totals are summed into a project total.
 */
package com.ibm.rsar.analysis.metrics.cpp.rules.basic;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.cpp.rules.CppMetricsRule;
import com.ibm.rsar.analysis.metrics.cpp.util.TotalUtility;
import com.ibm.rsar.analysis.metrics.oo.info.OOLineInfo;
import com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel;
import com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOOTotalLinesOfCode;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;

import java.util.Set;

/**
 * Total Number of Lines of Code implementation for C\C++
 */
public class CppTotalLinesOfCode extends AbstractOOTotalLinesOfCode implements CppMetricsRule {

    @Override
    public String getAbbreviation() {
        // The abbreviation is separate from the lines-of-code abbreviation, so the two line
        // metrics show distinct labels.
        return Messages.total_lines_of_code_abbreviation;
    }

    /* (non-Javadoc)
     * @see com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOOTotalLinesOfCode#analyzeOther(
     * com.ibm.rsar.analysis.metrics.oo.info.OOLineInfo, com.ibm.rsaz.analysis.architecture.core.data.ElementData)
     */
    @Override
    protected MetricsInformation analyzeOther(OOLineInfo lineInfo, ElementData element) {
        // getTotalLines is used where CppLinesOfCode reads getLinesWithCode, and a value of 0 is
        // wrapped as it is.
        return new MetricsInformation(lineInfo.getTotalLines());
    }

    /* (non-Javadoc)
     * @see com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOOTotalLinesOfCode#getDataCollectorId()
     */
    @Override
    protected String getDataCollectorId() {
        // This is the same line-measurement collector id that CppLinesOfCode and
        // CppNumberOfComments return.
        return "com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppLineMeasurementDataCollector";
    }
    
    /* (non-Javadoc)
     * @see com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOOTotalLinesOfCode#
     * calculateTotal(java.util.Set, com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel)
     */
    @Override
    public double calculateTotal(Set<ResourceData> translationUnits, AbstractOOMetricsModel model) {
        // The project total is a plain sum, e.g. files of 200 and 150 lines give 350.0.
        return TotalUtility.sum(this, translationUnits, model);
    }
}
