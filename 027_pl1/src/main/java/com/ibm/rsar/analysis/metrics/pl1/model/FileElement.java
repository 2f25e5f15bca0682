/*
 * Leaf element for one file's metrics result: its name and file data come from that result, and
 * its owner field links back to a folder.
 */
package com.ibm.rsar.analysis.metrics.pl1.model;

import com.ibm.rsar.analysis.metrics.pl1.MetricsResult;
import com.ibm.rsar.analysis.metrics.pl1.data.FileData;

public class FileElement extends BaseElement
{
  private FolderElement owner = null;

  protected FolderElement getOwner()
  {
    return owner;
  }

  protected void setOwner(FolderElement ownerValue)
  {
    owner = ownerValue;
  }

  public FileElement(MetricsResult result)
  {
    super(result);
  }

  public FileData getFileData()
  {
    return getResult().getFileData();
  }

  @Override
  String getName()
  {
    return getFileData().getName();
  }
}
