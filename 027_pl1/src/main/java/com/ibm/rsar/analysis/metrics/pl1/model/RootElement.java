/*
 * Top of the element tree, whose children are ProjectElements, one for each project result of this
 * root's rule and analysis history.
 */
package com.ibm.rsar.analysis.metrics.pl1.model;

import com.ibm.rsar.analysis.metrics.pl1.MetricsResult;
import com.ibm.rsar.analysis.metrics.pl1.ProjectMetricsResult;
import com.ibm.rsar.analysis.metrics.pl1.data.RootData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RootElement extends AbstractContainerElement
{
  public RootElement(MetricsResult result)
  {
    super(result);
  }

  public RootData getRootData()
  {
    return getResult().getRootData();
  }

  @Override
  String getName()
  {
    return getRootData().getName();
  }

  @Override
  protected void populateChildren()
  {
    // Projects are not filtered by this root's own data: every project result of the rule in the
    // history is included.
    Collection<ProjectMetricsResult> results = getProjectMetricsResults();
    List<BaseElement> ownedElements = new ArrayList<BaseElement>(2);
    for (ProjectMetricsResult projectResult : results) {
      ProjectElement pelement = new ProjectElement(projectResult);
      // Unlike folders, projects need no owner, since ProjectElement finds its folders from its
      // own result alone.
      ownedElements.add(pelement);
    }
    setOwnedElements(ownedElements);
  }
}
