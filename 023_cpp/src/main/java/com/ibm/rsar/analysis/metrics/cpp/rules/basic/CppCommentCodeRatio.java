package com.ibm.rsar.analysis.metrics.cpp.rules.basic;

import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.cpp.Messages;
import com.ibm.rsar.analysis.metrics.cpp.rules.CppMetricsRule;
import com.ibm.rsar.analysis.metrics.cpp.util.TotalUtility;
import com.ibm.rsar.analysis.metrics.oo.info.OOLineInfo;
import com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel;
import com.ibm.rsar.analysis.metrics.oo.rules.basic.AbstractOOCommentCodeRatio;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;

import java.util.Set;

/**
 * Metric to compute comments ratio for C++
 */
public class CppCommentCodeRatio extends AbstractOOCommentCodeRatio implements CppMetricsRule
{

  public String getAbbreviation()
  {
    return Messages.comment_to_code_ratio_abbreviation;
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
   * The only information needed by this analysis is the OOLineInfo
   * collected by the line measurement data collector.
   * 
   * @return the comment lines as a percentage of the lines with code
   */
  protected MetricsInformation analyzeOther(OOLineInfo info, ElementData element)
  {
    double value = 0;
    // Applies to any element, not only C++ resources; 20 comment lines over 80 code lines gives
    // 25.0.
    int linesOfCode = info.getLinesWithCode();
    // An element with no code lines reports 0 rather than dividing by zero.
    if (linesOfCode > 0)
    {
      value = (double) info.getTotalComments() / linesOfCode * 100.0;
    }
    return new MetricsInformation(value);
  }

  public double calculateTotal(Set<ResourceData> translationUnits, AbstractOOMetricsModel model)
  {
    return TotalUtility.average(this, translationUnits, model);
  }

}
