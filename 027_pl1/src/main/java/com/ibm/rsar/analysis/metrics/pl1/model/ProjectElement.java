/*
 * Project level of the element tree, whose children are FolderElements made from the folder
 * results grouped under this project's result.
 */
package com.ibm.rsar.analysis.metrics.pl1.model;

import com.ibm.rsar.analysis.metrics.pl1.FolderMetricsResult;
import com.ibm.rsar.analysis.metrics.pl1.MetricsResult;
import com.ibm.rsar.analysis.metrics.pl1.ProjectMetricsResult;
import com.ibm.rsar.analysis.metrics.pl1.data.ProjectData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ProjectElement extends AbstractContainerElement
{
  public ProjectElement(MetricsResult result)
  {
    super(result);
  }

  public ProjectData getProjectData()
  {
    return getResult().getProjectData();
  }

  @Override
  String getName()
  {
    return getProjectData().getName();
  }

  @Override
  protected void populateChildren()
  {
    // A project with no entry in the grouping yields an empty collection and so no children.
    Collection<FolderMetricsResult> results = getFolderMetricsResults((ProjectMetricsResult)getResult());
    List<BaseElement> ownedElements = new ArrayList<BaseElement>(2);
    for (FolderMetricsResult classResult : results) {
      FolderElement celement = new FolderElement(classResult);
      // Setting the owner is required: FolderElement.populateChildren reads its project's result
      // through getOwner to find its files.
      celement.setOwner(this);
      ownedElements.add(celement);
    }
    setOwnedElements(ownedElements);
  }
}
