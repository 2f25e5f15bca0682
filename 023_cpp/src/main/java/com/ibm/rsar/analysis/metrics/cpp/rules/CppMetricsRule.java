/*
 * Extra contract for C++ rules: computes one aggregate value over the given translation units
 * using the model.
 */
package com.ibm.rsar.analysis.metrics.cpp.rules;

import com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;

import java.util.Set;

public interface CppMetricsRule
{

  public double calculateTotal(Set<ResourceData> translationUnits, AbstractOOMetricsModel model);
}
