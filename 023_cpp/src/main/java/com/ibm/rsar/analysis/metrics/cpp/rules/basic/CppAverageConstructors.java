/*
 * Computes the average number of constructors per type in a C++ translation unit by summing each
 * type's result for this rule from the model. The project total is left to TotalUtility.average
 * over the translation units.
 */
package com.ibm.rsar.analysis.metrics.cpp.rules.basic;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.cpp.rules.CppMetricsRule;
import com.ibm.rsar.analysis.metrics.cpp.util.TotalUtility;
import com.ibm.rsar.analysis.metrics.oo.AbstractOOMetricsProvider;
import com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel;
import com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOOAverageConstructors;
import com.ibm.rsar.architecture.cpp.data.CPPResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;

import java.util.Set;

/**
 * Class computes average constructors for types in the <code>ElementData[]</code> analyzed.
 */
public class CppAverageConstructors extends AbstractOOAverageConstructors implements CppMetricsRule
{

  @Override
  protected MetricsInformation analyzeOther(ElementData element)
  {
    int typeCount = 0;
    int constructorCount = 0;

    // Any element other than a C++ resource keeps both counts at zero and falls through to
    // NULL_INFORMATION.
    if (element instanceof CPPResourceData)
    {
      AbstractOOMetricsModel model = ((AbstractOOMetricsProvider) getProvider()).getModel();

      Set<? extends TypeData> types = ((ResourceData) element).getTypes();

      if (types != null)
      {
        typeCount = types.size();

        for (TypeData type : types)
        {
          // Sums the integer part of each type's result. Example: constructor counts 2, 1 and 0
          // over three types give 3/3 = 1.0.
          constructorCount += model.getMetricsInformation(this, type).getValue().intValue();
        }
      }
    }
    MetricsInformation info;
    // When no type has a constructor, the result is NULL_INFORMATION rather than 0.0; the
    // typeCount test also prevents division by zero.
    if (constructorCount == 0 || typeCount == 0)
    {
      info = MetricsInformation.NULL_INFORMATION;
    }
    else
    {
      info = new MetricsInformation((double) constructorCount / typeCount);
    }

    return info;
  }

  public double calculateTotal(Set<ResourceData> translationUnits, AbstractOOMetricsModel model)
  {
    return TotalUtility.average(this, translationUnits, model);
  }

  public String getAbbreviation()
  {
    return Messages.average_constructors_abbreviation;
  }
}
