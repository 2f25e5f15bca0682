/*
 * Reports the number of lines that hold code for a C/C++ element and sums the per-resource values
 * into a project total. Line data arrives as an OOLineInfo tied to the collector id returned here,
 * and only its code-line count is used.
 */
package com.ibm.rsar.analysis.metrics.cpp.rules.basic;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.cpp.rules.CppMetricsRule;
import com.ibm.rsar.analysis.metrics.cpp.util.TotalUtility;
import com.ibm.rsar.analysis.metrics.oo.info.OOLineInfo;
import com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel;
import com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOOLinesOfCode;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;

import java.util.Set;

/**
 * Number of Lines of Code implementation for C\C++
 */
public class CppLinesOfCode extends AbstractOOLinesOfCode implements CppMetricsRule {

	/* (non-Javadoc)
     * @see com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOOLinesOfCode#getDataCollectorId()
     */
    @Override
    protected String getDataCollectorId() {
        // This is the same collector id that the comment-count and total-line rules return.
        return "com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppLineMeasurementDataCollector";
    }
    
	/* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOOLinesOfCode#analyzeOther(com.ibm.rsar.analysis.metrics.oo.info.OOLineInfo, com.ibm.rsaz.analysis.architecture.core.data.ElementData)
	 */
	@Override
	public MetricsInformation analyzeOther(OOLineInfo lineInfo, ElementData element) {
		// Only getLinesWithCode is read here; the total-line and comment counts in the same
		// OOLineInfo belong to the other line-based rules.
		return new MetricsInformation(lineInfo.getLinesWithCode());
	}

	@Override
	public String getAbbreviation() {
		return Messages.lines_of_code_abbreviation;
	}

	/* (non-Javadoc)
     * @see com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOOLinesOfCode#calculateTotal(
     *  java.util.Set, com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel)
     */
    @Override
    public double calculateTotal(Set<ResourceData> translationUnits, AbstractOOMetricsModel model) {
        // The project total is a plain sum over translation units, so 120 and 80 code lines give
        // 200.0.
        return TotalUtility.sum(this, translationUnits, model);
    }
}
