/*
 * Computes average attributes for C++. Each type's attribute count comes from MetricsUtility, with
 * a parameter deciding whether constants are included. A translation unit's value is the sum of
 * its types' results from the model divided by its number of types. The project total averages
 * over the union of all types found in all units.
 */
package com.ibm.rsar.analysis.metrics.cpp.rules.basic;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.cpp.rules.CppMetricsRule;
import com.ibm.rsar.analysis.metrics.cpp.util.MetricsUtility;
import com.ibm.rsar.analysis.metrics.cpp.util.TotalUtility;
import com.ibm.rsar.analysis.metrics.oo.AbstractOOMetricsProvider;
import com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel;
import com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOOAverageAttributes;
import com.ibm.rsar.architecture.cpp.data.CPPResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;

import java.util.HashSet;
import java.util.Set;

public class CppAverageAttributes extends AbstractOOAverageAttributes implements CppMetricsRule
{
  private final static String INCLUDE_CONSTANTS = "INCLUDE_CONSTANT";

  @Override
  protected int getAttributeCount(TypeData type)
  {
    // Constants are counted when the parameter exists and its value is anything other than
    // "false"; a missing parameter excludes them.
    AnalysisParameter includeConstants = getParameter(INCLUDE_CONSTANTS);
    return MetricsUtility.countAttributes(type, includeConstants != null && !includeConstants.getValue().equals("false"));
  }

  public String getAbbreviation()
  {
    return Messages.average_attributes_abbreviation;
  }

  @Override
  protected MetricsInformation analyzeOther(ElementData element)
  {
    int typeCount = 0;
    int attributeCount = 0;

    // Only C++ resources are measured here. Any other element leaves both counts at zero and so
    // gets NULL_INFORMATION.
    if (element instanceof CPPResourceData)
    {
      AbstractOOMetricsModel model = ((AbstractOOMetricsProvider) getProvider()).getModel();
      Set<? extends TypeData> types = ((CPPResourceData) element).getTypes();

      if (types != null)
      {
        typeCount = types.size();

        for (TypeData type : types)
        {
          // Adds the integer part of each type's result for this rule. Example: types with 3, 0
          // and 5 attributes give 8, and 8/3 ≈ 2.67.
          attributeCount += model.getMetricsInformation(this, type).getValue().intValue();
        }
      }
    }
    MetricsInformation info;
    // A unit with no attributes at all gets NULL_INFORMATION instead of 0.0, and the typeCount
    // test keeps the division from running with zero types.
    if (attributeCount == 0 || typeCount == 0)
    {
      info = MetricsInformation.NULL_INFORMATION;
    }
    else
    {
      info = new MetricsInformation((double) attributeCount / typeCount);
    }
    return info;

  }

  public double calculateTotal(Set<ResourceData> translationUnits, AbstractOOMetricsModel model)
  {
    // The set removes types that appear in more than one unit, so each is counted once; the
    // capacity of 2 is only a hint.
    Set<ElementData> totalTypes = new HashSet<ElementData>(2); // types in all tus

    for (ResourceData resource : translationUnits)
    {
      totalTypes.addAll(resource.getTypes()); // get all types in resource
    }

    // Unlike the sibling rules, this passes types rather than translation units to
    // TotalUtility.average.
    return TotalUtility.average(this, totalTypes, model); // divide total attributes by total types
  }
}
