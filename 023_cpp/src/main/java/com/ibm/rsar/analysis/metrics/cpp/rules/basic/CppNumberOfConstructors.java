/*
 * Counts constructors for C/C++. A resource's value is the sum of the per-type results that the
 * metrics model already holds for this rule, and the project total sums those per-resource values.
 * A resource whose sum is zero reports NULL_INFORMATION.
 */
package com.ibm.rsar.analysis.metrics.cpp.rules.basic;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.cpp.rules.CppMetricsRule;
import com.ibm.rsar.analysis.metrics.cpp.util.TotalUtility;
import com.ibm.rsar.analysis.metrics.oo.AbstractOOMetricsProvider;
import com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel;
import com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOONumberOfConstructors;
import com.ibm.rsar.architecture.cpp.data.CPPResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;

import java.util.Set;

/**
 * Number of Constructors implementation for C\C++
 */
public class CppNumberOfConstructors extends AbstractOONumberOfConstructors implements CppMetricsRule {

	/* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOONumberOfConstructors#analyzeOther(com.ibm.rsaz.analysis.architecture.core.data.ElementData)
	 */
	@Override
	protected MetricsInformation analyzeOther(ElementData element) {
		int value = 0;
		// Only C/C++ resources are aggregated; other elements fall through with value 0.
		if (element instanceof CPPResourceData) {
			// Returns the value from the model
			AbstractOOMetricsModel model = (AbstractOOMetricsModel) ((AbstractOOMetricsProvider) getProvider()).getModel();
			// The types are read through the ResourceData interface, and a null set is skipped by
			// the check below.
			Set<TypeData> types = ((ResourceData) element).getTypes();
			if(types != null){
				for(TypeData type : types){
					// Lookup is keyed by this rule and the type, so types must have been analyzed
					// first; e.g. classes with 2 and 1 constructors give 3.
					MetricsInformation temp = model.getMetricsInformation(this, type);
					if(temp != null){
						value = value + temp.getValue().intValue();
					}
				}
			}
		}
		
		// A resource with no types, or only types reporting 0, yields NULL_INFORMATION.
		return (value != 0) ?new MetricsInformation(value) : MetricsInformation.NULL_INFORMATION;
		
	}

	/* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOONumberOfConstructors#
	 * calculateTotal(java.util.Set, com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel)
	 */
	@Override
	public double calculateTotal(Set<ResourceData> translationUnits, AbstractOOMetricsModel model) {
		// The project total is the sum of the per-resource counts.
		return TotalUtility.sum(this, translationUnits, model);
	}

	@Override
	public String getAbbreviation() {
		return Messages.number_of_constructors_abbreviation;
	}
}
