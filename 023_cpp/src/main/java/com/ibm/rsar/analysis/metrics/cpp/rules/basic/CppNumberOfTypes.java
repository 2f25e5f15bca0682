/*
 * Counts the types declared in each C/C++ resource as the size of its type set and sums the
 * per-resource counts into a project total. A resource with no types reports NULL_INFORMATION.
 */
package com.ibm.rsar.analysis.metrics.cpp.rules.basic;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.cpp.rules.CppMetricsRule;
import com.ibm.rsar.analysis.metrics.cpp.util.TotalUtility;
import com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel;
import com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOOTypesPerPackage;
import com.ibm.rsar.architecture.cpp.data.CPPResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;

import java.util.Set;

/**
 * Number Of Types implementation for C\C++
 */
public class CppNumberOfTypes extends AbstractOOTypesPerPackage implements CppMetricsRule {

	/* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOOTypesPerPackage#analyzeOther(com.ibm.rsaz.analysis.architecture.core.data.ElementData)
	 */
	@Override
	protected MetricsInformation analyzeOther(ElementData element) {
		int value = 0;
		// Elements that are not C/C++ resources are not counted and end up as NULL_INFORMATION.
		if (element instanceof CPPResourceData) {
			// Each entry in the resource's type set counts once, so a file declaring 3 classes
			// gives 3; the set is not null-checked.
			value = ((ResourceData) element).getTypes().size();
		}

		// A resource with an empty type set yields NULL_INFORMATION, not 0.
		return (value != 0) ? new MetricsInformation(value) : MetricsInformation.NULL_INFORMATION;
	}

	/* (non-Javadoc)
     * @see com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOOTypesPerPackage#
     *  calculateTotal(java.util.Set, com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel)
     */
	@Override
	public double calculateTotal(Set<ResourceData> translationUnits, AbstractOOMetricsModel model) {
		// The project total is the sum of the per-resource type counts.
		return TotalUtility.sum(this, translationUnits, model);
	}

	@Override
	public String getAbbreviation() {
		// The abbreviation comes from the types-per-package message, matching the base class this
		// rule extends.
		return Messages.types_per_package_abbreviation;
	}
}
