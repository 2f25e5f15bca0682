/*
 * Reports the number of comments in a C/C++ element, taken from the line-measurement data that the
 * line-of-code rules also use, and sums the per-resource counts into a project total.
 */
package com.ibm.rsar.analysis.metrics.cpp.rules.basic;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.cpp.rules.CppMetricsRule;
import com.ibm.rsar.analysis.metrics.cpp.util.TotalUtility;
import com.ibm.rsar.analysis.metrics.oo.info.OOLineInfo;
import com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel;
import com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOONumberOfComments;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;

import java.util.Set;

/**
 * Number of Comments implementation for C\C++
 */
public class CppNumberOfComments extends AbstractOONumberOfComments implements CppMetricsRule {

	@Override
	public String getAbbreviation() {
		return Messages.number_of_comments_abbreviation;
	}

	/* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOONumberOfComments#getDataCollectorId()
	 */
	@Override
	protected String getDataCollectorId() {
		// This is the same line-measurement collector id that CppLinesOfCode and
		// CppTotalLinesOfCode return.
		return "com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppLineMeasurementDataCollector";
	}

	/* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOONumberOfComments#analyzeOther(
	 * com.ibm.rsar.analysis.metrics.oo.info.OOLineInfo, com.ibm.rsaz.analysis.architecture.core.data.ElementData)
	 */
	@Override
	protected MetricsInformation analyzeOther(OOLineInfo lineInfo, ElementData element) {
		// Only getTotalComments is read from the line info, and a count of 0 is wrapped as it is,
		// not turned into NULL_INFORMATION.
		return new MetricsInformation(lineInfo.getTotalComments());
	}

	/* (non-Javadoc)
     * @see com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOONumberOfComments#calculateTotal(java.util.Set, com.ibm.rsar
     * .analysis.metrics.oo.model.AbstractOOMetricsModel)
     */
    @Override
    public double calculateTotal(Set<ResourceData> translationUnits, AbstractOOMetricsModel model) {
        // Comment counts are summed across translation units, e.g. 10 and 15 give 25.0.
        return TotalUtility.sum(this, translationUnits, model);
    }
}
