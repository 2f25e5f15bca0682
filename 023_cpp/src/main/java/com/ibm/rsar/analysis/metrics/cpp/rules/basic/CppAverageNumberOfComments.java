package com.ibm.rsar.analysis.metrics.cpp.rules.basic;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.cpp.rules.CppMetricsRule;
import com.ibm.rsar.analysis.metrics.cpp.util.TotalUtility;
import com.ibm.rsar.analysis.metrics.oo.info.OOLineInfo;
import com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel;
import com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOOAverageNumberOfComments;
import com.ibm.rsar.architecture.cpp.data.CPPResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;

import java.util.Set;

/**
 * Container class for the Average Number Of Comments metric
 * Tracks average number of comments for types in <code>ElementData[]</code> 
 */
public class CppAverageNumberOfComments extends AbstractOOAverageNumberOfComments implements CppMetricsRule
{

  /**
   * @return the abbreviation to use for this rule
   */
  public String getAbbreviation()
  {
    return Messages.average_number_of_comments_abbreviation;
  }

  /**
   * @return the ID of the data collector that this rule shares data with
   */
  @Override
  protected String getDataCollectorId()
  {
    return "com.ibm.rsar.analysis.metrics.cpp.dataCollector.CppLineMeasurementDataCollector";
  }

  /**
   * @return the metrics information computed based on the collected data
   */
  protected MetricsInformation analyzeOther(OOLineInfo info, ElementData element)
  {
    MetricsInformation information;

    if (element instanceof CPPResourceData)
    {
      // The per-unit value is the total comment count divided by the number of types, for example
      // 12 comments over 3 types gives 4.
      int numberOfTypes = ((CPPResourceData) element).getTypes().size();

      if (numberOfTypes == 0)
      {
        numberOfTypes = 1; // if there are no types, global/namespace vars do not count as classes so should
        // take thru as if total comments = comments in one class
      }
      information = new MetricsInformation((double) info.getTotalComments() / numberOfTypes);
    }
    else
    {
      information = MetricsInformation.NULL_INFORMATION;
    }
    return information;
  }

  public double calculateTotal(Set<ResourceData> translationUnits, AbstractOOMetricsModel model)
  {
    return TotalUtility.average(this, translationUnits, model);
  }
}
