/*
 * Folder level of the element tree, whose children are FileElements made from the file results
 * grouped under this folder and its owning project.
 */
package com.ibm.rsar.analysis.metrics.pl1.model;

import com.ibm.rsar.analysis.metrics.pl1.FileMetricsResult;
import com.ibm.rsar.analysis.metrics.pl1.FolderMetricsResult;
import com.ibm.rsar.analysis.metrics.pl1.MetricsResult;
import com.ibm.rsar.analysis.metrics.pl1.ProjectMetricsResult;
import com.ibm.rsar.analysis.metrics.pl1.data.FolderData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FolderElement extends AbstractContainerElement
{
  private ProjectElement owner = null;

  protected ProjectElement getOwner()
  {
    return owner;
  }

  protected void setOwner(ProjectElement ownerValue)
  {
    owner = ownerValue;
  }

  public FolderElement(MetricsResult result)
  {
    super(result);
  }

  public FolderData getFolderData()
  {
    return getResult().getFolderData();
  }

  @Override
  String getName()
  {
    return getFolderData().getName();
  }

  @Override
  protected void populateChildren()
  {
    // The cast assumes this element was built from a FolderMetricsResult.
    FolderMetricsResult folderResult = (FolderMetricsResult)getResult();
    // Requires setOwner to have been called first, as ProjectElement.populateChildren does; the
    // project's result is needed because the cached grouping is keyed by project before folder.
    ProjectMetricsResult projectResult = (ProjectMetricsResult)getOwner().getResult();
    Collection<FileMetricsResult> results = getMethodMetricsResults(projectResult, folderResult);
    List<BaseElement> ownedElements = new ArrayList<BaseElement>(2);
    for (FileMetricsResult fileResult : results) {
      FileElement felement = new FileElement(fileResult);
      ownedElements.add(felement);
    }
    setOwnedElements(ownedElements);
  }
}
