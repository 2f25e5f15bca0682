/*
 * Computes the mean parameter count across one C++ translation unit. It pools the unit's own
 * functions with the methods of all its types and divides the total number of parameters by the
 * number of distinct methods. The project total is delegated to TotalUtility.average.
 */
package com.ibm.rsar.analysis.metrics.cpp.rules.basic;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.cpp.rules.CppMetricsRule;
import com.ibm.rsar.analysis.metrics.cpp.util.TotalUtility;
import com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel;
import com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOOAverageParameters;
import com.ibm.rsar.architecture.cpp.data.CPPResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;

import java.util.HashSet;
import java.util.Set;

/**
 * Computes the average number of parameters of the functions and methods in a translation unit.
 */
public class CppAverageParameters extends AbstractOOAverageParameters implements CppMetricsRule
{

  @Override
  protected MetricsInformation analyzeOther(ElementData element)
  {
    MetricsInformation info = MetricsInformation.NULL_INFORMATION;
    if (element instanceof CPPResourceData)
    {
      int parameterCount = 0;
      int methodCount = 0;
      CPPResourceData resource = (CPPResourceData) element;
      // Collecting into a set means a method returned both by the resource and by a type is
      // counted only once.
      Set<MethodData> methods = new HashSet<MethodData>();
      Set<? extends TypeData> types = resource.getTypes();
      methods.addAll(resource.getMethods());
      for (TypeData type : types)
      {
        methods.addAll(type.getMethods());
      }
      methodCount = methods.size();

      // Example: free functions with 1 and 3 parameters plus one member method with 2 give 6/3 =
      // 2.0.
      for (MethodData method : methods)
      {
        parameterCount += method.getNumberOfParameters();
      }
      // With no methods the value stays NULL_INFORMATION, which avoids dividing by zero.
      if (methodCount != 0)
      {
        info = new MetricsInformation((double) parameterCount / methodCount);
      }

      return info;
    }
    // Reached only for elements that are not C++ resources, which always get NULL_INFORMATION.
    return info;
  }

  public double calculateTotal(Set<ResourceData> translationUnits, AbstractOOMetricsModel model)
  {
    return TotalUtility.average(this, translationUnits, model);
  }

  public String getAbbreviation()
  {
    return Messages.average_parameters_abbreviation;
  }
}
