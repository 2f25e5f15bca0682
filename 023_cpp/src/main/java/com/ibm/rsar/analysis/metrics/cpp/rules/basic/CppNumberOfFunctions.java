/*
 * Counts functions for C/C++. A resource's value is the per-type results held in the metrics model
 * for this rule plus the free functions listed directly on the resource. The project total instead
 * counts distinct MethodData objects gathered from every type and resource, so it need not equal
 * the sum of the per-resource values.
 */
package com.ibm.rsar.analysis.metrics.cpp.rules.basic;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.cpp.rules.CppMetricsRule;
import com.ibm.rsar.analysis.metrics.oo.AbstractOOMetricsProvider;
import com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel;
import com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOONumberOfFunctions;
import com.ibm.rsar.architecture.cpp.data.CPPResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;

import java.util.HashSet;
import java.util.Set;

/**
 * Number of Functions implementation for C\C++
 */
public class CppNumberOfFunctions extends AbstractOONumberOfFunctions implements CppMetricsRule {

	/* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOONumberOfFunctions#analyzeOther(com.ibm.rsaz.analysis.architecture.core.data.ElementData)
	 */
	@Override
	protected MetricsInformation analyzeOther(ElementData element) {
		int value = 0;
		// Elements that are not C/C++ resources keep value 0 and get NULL_INFORMATION.
		if (element instanceof CPPResourceData) {
			// Returns the value from the model
			AbstractOOMetricsModel model = (AbstractOOMetricsModel) ((AbstractOOMetricsProvider) getProvider()).getModel();
			// Type results must already be in the model under this rule; a null type set skips
			// this part, but the free functions are still added.
			Set<TypeData> types = ((CPPResourceData) element).getTypes();
			if(types != null){
				for(TypeData type : types){
					// A null result for a type adds nothing, e.g. types with 4 and 2 functions
					// plus 3 free functions give 9.
					MetricsInformation temp = model.getMetricsInformation(this, type);
					if(temp != null){
						value = value + temp.getValue().intValue();
					}
				}
			}
			// Add the functions defined in the file
			value = value + ((ResourceData) element).getMethods().size();
		}

		// A total of 0 becomes NULL_INFORMATION.
		return (value != 0) ? new MetricsInformation(value) : MetricsInformation.NULL_INFORMATION;
	}

	/* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOONumberOfFunctions#calculateTotal(java.util.Set, com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel)
	 */
	@Override
	public double calculateTotal(Set<ResourceData> translationUnits, AbstractOOMetricsModel model) {

		// The HashSet removes duplicates using MethodData equality, so a method reached through
		// several translation units counts once; the capacity of 2 only sizes the initial table.
		Set<MethodData> distinctMethodBindings = new HashSet<MethodData>(2);

		for (ResourceData resource : translationUnits) {
			// Unlike analyzeOther, this loop does not check for null, so each resource must supply
			// non-null type and method collections.
			Set<TypeData> types = resource.getTypes();
			for (TypeData type : types) {
				Set<MethodData> methods = type.getMethods();
				distinctMethodBindings.addAll(methods);
			}
			// Free functions of the resource go into the same set, so they are deduplicated
			// together with the type members.
			distinctMethodBindings.addAll(resource.getMethods());
		}

		// The distinct count is returned as a double, e.g. 5 distinct methods give 5.0.
		return distinctMethodBindings.size();
	}

	@Override
	public String getAbbreviation() {
		return Messages.number_of_functions_abbreviation;
	}
}
