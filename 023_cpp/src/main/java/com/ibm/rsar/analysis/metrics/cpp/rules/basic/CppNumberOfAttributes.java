/*
 * Counts attributes for C/C++. A type's count is the size of its field collection, and a
 * resource's count is the sum of the metric values that getMetricsInfoList returns for it.
 * Per-resource counts are summed into the project total, and a resource whose sum is zero reports
 * NULL_INFORMATION.
 */
package com.ibm.rsar.analysis.metrics.cpp.rules.basic;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.cpp.rules.CppMetricsRule;
import com.ibm.rsar.analysis.metrics.cpp.util.TotalUtility;
import com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel;
import com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOONumberOfAttributes;
import com.ibm.rsar.architecture.cpp.data.CPPResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;

import java.util.Collection;
import java.util.Set;

/**
 * Number Of Attributes implementation for C\C++
 */
public class CppNumberOfAttributes extends AbstractOONumberOfAttributes implements CppMetricsRule {

	/* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOONumberOfAttributes#analyzeOther(com.ibm.rsaz.analysis.architecture.core.data.ElementData)
	 */
	@Override
	protected MetricsInformation analyzeOther(ElementData element) {
		int value = 0;
		// Elements that are not C/C++ resources keep value 0 and end up as NULL_INFORMATION.
		if (element instanceof CPPResourceData) {
			// The inherited getMetricsInfoList is handed the resource itself; a null list and null
			// entries in it are both tolerated below.
			Collection<MetricsInformation> infos = getMetricsInfoList((ResourceData) element);
			if (infos != null) {
				for (MetricsInformation info : infos) {
					if (info != null) {
						// intValue drops any fraction, so values 2 and 4 from two types give 6.
						value = value + info.getValue().intValue();
					}
				}
			}
		}

		// Zero is reported as NULL_INFORMATION instead of a zero metric.
		return (value != 0) ? new MetricsInformation(value) : MetricsInformation.NULL_INFORMATION;
	}

	/* (non-Javadoc)
     * @see com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOONumberOfAttributes#
     *  calculateTotal(java.util.Set, com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel)
     */
	@Override
	public double calculateTotal(Set<ResourceData> translationUnits, AbstractOOMetricsModel model) {
		// Project total is the sum of per-resource values, e.g. 6 and 3 give 9.0.
		return TotalUtility.sum(this, translationUnits, model);
	}

	@Override
	public String getAbbreviation() {
		return Messages.number_of_attributes_abbreviation;
	}

	@Override
	protected int getAttributeCount(TypeData type) {
		// Every entry in the type's field collection counts, with no filtering, so a type with 3
		// fields gives 3.
		return type.getFields().size();
	}
}
