/*
 * Base of the metrics element tree: each element wraps one MetricsResult and takes its name from
 * that result's data. It has no children unless a container subclass overrides getOwnedElements.
 */
package com.ibm.rsar.analysis.metrics.pl1.model;

import com.ibm.rsar.analysis.metrics.pl1.MetricsResult;

import java.util.Collections;
import java.util.List;

public abstract class BaseElement
{
  private MetricsResult result;

  public BaseElement(MetricsResult resultValue)
  {
    result = resultValue;
  }

  public List<BaseElement> getOwnedElements()
  {
    return Collections.emptyList();
  }

  public MetricsResult getResult()
  {
    return result;
  }

  public void setResult(MetricsResult resultValue)
  {
    result = resultValue;
  }

  abstract String getName();
}
