/*
 * Computes the average number of functions per type in a C++ translation unit by summing each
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
import com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOOAverageFunctions;
import com.ibm.rsar.architecture.cpp.data.CPPResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;

import java.util.Set;

/**
 * Class computes average functions for types in the <code>ElementData[]</code> analyzed.
 */
public class CppAverageFunctions extends AbstractOOAverageFunctions implements CppMetricsRule
{

  @Override
  protected MetricsInformation analyzeOther(ElementData element)
  {
    int typeCount = 0;
    int functionCount = 0;

    // Elements other than C++ resources keep typeCount at zero and get NULL_INFORMATION.
    if (element instanceof CPPResourceData)
    {
      AbstractOOMetricsModel model = ((AbstractOOMetricsProvider) getProvider()).getModel();
      Set<? extends TypeData> types = ((ResourceData) element).getTypes();

      if (types != null)
      {
        typeCount += types.size();

        for (TypeData type : types)
        {
          // A null result from the model is skipped, so that type adds nothing to the sum but
          // still counts in the denominator.
          MetricsInformation info = model.getMetricsInformation(this, type);
          if (info != null) functionCount += info.getValue().intValue();
        }

      }
    }
    MetricsInformation info;
    // Only an empty type set gives NULL_INFORMATION here. Types with no functions give 0.0, and 4
    // functions over 2 types give 2.0.
    if (typeCount == 0)
    {
      info = MetricsInformation.NULL_INFORMATION;
    }
    else
    {
      info = new MetricsInformation((double) functionCount / typeCount);
    }
    return info;
  }

  public double calculateTotal(Set<ResourceData> translationUnits, AbstractOOMetricsModel model)
  {
    return TotalUtility.average(this, translationUnits, model);
  }

  public String getAbbreviation()
  {
    return Messages.average_functions_abbreviation;
  }
}
