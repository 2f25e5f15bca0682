/*
 * Builds each container element's children lazily from one metrics rule's analysis results. The
 * first child query for a given analysis history and rule sorts all of that rule's results and
 * groups them by project, folder and file in a ResultsByType. That grouping is kept in a static
 * cache that later queries for the same history and rule reuse. Subclasses implement
 * populateChildren by reading one level of the grouping and passing a new child list to
 * setOwnedElements. getOwnedElements triggers populateChildren whenever no list has been set yet.
 */
package com.ibm.rsar.analysis.metrics.pl1.model;

import com.ibm.rsar.analysis.metrics.pl1.FileMetricsResult;
import com.ibm.rsar.analysis.metrics.pl1.FolderMetricsResult;
import com.ibm.rsar.analysis.metrics.pl1.MetricsResult;
import com.ibm.rsar.analysis.metrics.pl1.MetricsRule;
import com.ibm.rsar.analysis.metrics.pl1.ProjectMetricsResult;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.systemz.pl1.metrics.core.data.ElementData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class AbstractContainerElement extends BaseElement
{
  //Orders results by ascending element type, so projects come before folders and folders before files
  private class ResultComparator
    implements Comparator<AbstractAnalysisResult>
  {
    @Override
    public int compare(AbstractAnalysisResult o1, AbstractAnalysisResult o2)
    {
      // The branches give the order 1000, 1001, 1002, 1003; a type1 outside these four compares
      // equal to everything.
      int type1 = o1.getElementType(), type2 = o2.getElementType();
      if (type1 == 1003)
      {
        if (type2 == 1003)
          return 0;
        else
          return 1;
      }
      else if (type1 == 1002)
      {
        if (type2 == 1003)
          return -1;
        if (type2 == 1002)
          return 0;
        else
          return 1;
      }
      else if (type1 == 1001)
      {
        if (type2 == 1000)
          return 1;
        else if (type2 == 1001)
          return 0;
        else
          return -1;
      }
      else if (type1 == 1000)
      {
        if (type2 == 1000)
          return 0;
        else
          return -1;
      }
      return 0;
    }
  }

  /**
   * Null until setOwnedElements is called; getOwnedElements treats null as not yet populated.
   */
  private List<BaseElement> ownedElements = null;

  /**
   * Three-level grouping of one rule's results: each project result maps to its folder results,
   * and each folder result maps to its file results, with keys compared by identity.
   */
  private static final class ResultsByType
  {
    Map<ProjectMetricsResult, Map<FolderMetricsResult, List<FileMetricsResult>>> projectResults = null;

    private void addProjectResult(ProjectMetricsResult result)
    {
        if (projectResults == null) {

        projectResults = new IdentityHashMap<ProjectMetricsResult, Map<FolderMetricsResult, List<FileMetricsResult>>>(1);
      }
      // The shared immutable empty map is a placeholder for a project with no folders yet;
      // addFolderResult detects it by reference and swaps in a real map, so projects without
      // folders get no map of their own.
      projectResults.put(result, Collections.EMPTY_MAP);
    }

    private void addFolderResult(ProjectMetricsResult projectResult, FolderMetricsResult result)
    {
      // Requires the project to have been added first; for an unknown project this gives null and
      // the put below throws NullPointerException.
      Map<FolderMetricsResult, List<FileMetricsResult>> folderResults = projectResults.get(projectResult);
      if (folderResults == Collections.EMPTY_MAP) {
        folderResults = new IdentityHashMap<FolderMetricsResult, List<FileMetricsResult>>(1);
        projectResults.put(projectResult, folderResults);
      }
      folderResults.put(result, Collections.EMPTY_LIST);
    }

    private void addFileResult(ProjectMetricsResult projectResult, FolderMetricsResult folderResult, FileMetricsResult fileResult)
    {
      Map<FolderMetricsResult, List<FileMetricsResult>> folderResults = projectResults.get(projectResult);
      List<FileMetricsResult> fileResults = folderResults.get(folderResult);
      // Same placeholder scheme as for folders: the shared empty list is replaced by a real list
      // when a folder gets its first file.
      if (fileResults == Collections.EMPTY_LIST) {
        fileResults = new ArrayList<FileMetricsResult>(1);
        folderResults.put(folderResult, fileResults);
      }
      fileResults.add(fileResult);
    }

    public Collection<ProjectMetricsResult> getProjectResults()
    {
        if (projectResults == null) {
          return Collections.emptyList();
        }
      // Returns the live key set view, which iterates in identity-hash order rather than the order
      // results were added.
      return projectResults.keySet();
    }

    public Collection<FolderMetricsResult> getFolderResults(ProjectMetricsResult projectResult)
    {
      Map<FolderMetricsResult, List<FileMetricsResult>> folderResults = projectResults.get(projectResult);
      if (folderResults == null) {
        return Collections.emptyList();
      }
      return folderResults.keySet();
    }

    public Collection<FileMetricsResult> getFileResults(ProjectMetricsResult projectResult, FolderMetricsResult folderResult)
    {
      List<FileMetricsResult> fileResults = null;
      Map<FolderMetricsResult, List<FileMetricsResult>> folderResults = projectResults.get(projectResult);
      if (folderResults != null) {
        fileResults = folderResults.get(folderResult);
      }
      if (fileResults == null) {
        return Collections.emptyList();
      }
      // Returns the internal list itself rather than a copy.
      return fileResults;
    }
  }

  public AbstractContainerElement(MetricsResult result)
  {
    super(result);
  }

  @Override
  public List<BaseElement> getOwnedElements()
  {
    // If populateChildren does not call setOwnedElements, it runs again on every later call and an
    // empty list is returned.
    internalPopulateChildren();
    if (ownedElements == null) {
      return Collections.emptyList();
    }
    return ownedElements;
  }

  private void internalPopulateChildren()
  {
    if (ownedElements == null) {
      populateChildren();
    }
  }

  protected void setOwnedElements(List<BaseElement> ownedElementsValue)
  {
    ownedElements = ownedElementsValue;
  }

  protected Collection<ProjectMetricsResult> getProjectMetricsResults()
  {
    ResultsByType resultsByType = getResultsByType();
    if (resultsByType == null) {
      return Collections.emptyList();
    }
    return resultsByType.getProjectResults();
  }

  protected Collection<FolderMetricsResult> getFolderMetricsResults(ProjectMetricsResult projectResult)
  {
    ResultsByType resultsByType = getResultsByType();
    if (resultsByType == null) {
      return Collections.emptyList();
    }
    return resultsByType.getFolderResults(projectResult);
  }

  protected Collection<FileMetricsResult> getMethodMetricsResults(ProjectMetricsResult projectResult, FolderMetricsResult folderResult)
  {
    ResultsByType resultsByType = getResultsByType();
    if (resultsByType == null) {
      return Collections.emptyList();
    }
    return resultsByType.getFileResults(projectResult, folderResult);
  }

  protected abstract void populateChildren();

  /**
   * Histories are weak keys, so an entry can be dropped once its AnalysisHistory is no longer
   * strongly referenced; the inner map keys rules by identity. Results are grouped once per
   * history and rule, so results added to a history afterwards are not seen unless the entry is
   * removed.
   */
  static Map<AnalysisHistory, Map<MetricsRule, ResultsByType>> cache = new WeakHashMap<AnalysisHistory, Map<MetricsRule, ResultsByType>>(0);

  private ResultsByType getResultsByType()
  {
    MetricsResult result = getResult();
    // The cast assumes the result's owner is a MetricsRule.
    MetricsRule rule = (MetricsRule)result.getOwner();
    AnalysisHistory history = AnalysisHistoryFactory.instance().getHistory(result.getHistoryId());
    Map<MetricsRule, ResultsByType> ruleResults = cache.get(history);
    ruleResults = getResultsByType(rule, history, ruleResults);
    return ruleResults.get(rule);
  }

  private Map<MetricsRule, ResultsByType> getResultsByType(MetricsRule rule, AnalysisHistory history, Map<MetricsRule, ResultsByType> ruleResults)
  {
      if (ruleResults == null) {
      ruleResults = new IdentityHashMap<MetricsRule, ResultsByType>(1);
      cache.put(history, ruleResults);
    }
    ResultsByType resultsByType = ruleResults.get(rule);
    if (resultsByType == null) {
      // Sorting a copy leaves the history's own collection untouched.
      List<AbstractAnalysisResult> results = new ArrayList<AbstractAnalysisResult>(history.getResults(rule));
      // Parents must reach dataToResultMap before their children look them up. For example [file
      // F, project P, folder D] sorts to [P, D, F]. P is stored under its project data, D finds P
      // through getProjectData and is stored under its folder data, and F finds D through
      // getFolderData and P through D's project data, giving P -> {D -> [F]}.
      Collections.sort(results, new ResultComparator());
      resultsByType = new ResultsByType();
      // Maps each project's and folder's data object to its result so children can find their
      // parent; lookups use ElementData's equals and hashCode.
      Map<ElementData, AbstractAnalysisResult> dataToResultMap = new WeakHashMap<ElementData, AbstractAnalysisResult>(1);
      for (AbstractAnalysisResult abstractAnalysisResult : results) {
        int type = abstractAnalysisResult.getElementType();
        ProjectMetricsResult projectResult = null;
        FolderMetricsResult folderResult = null;
        // Results of any other type, such as 1000, add nothing.
        switch (type)
        {
          case 1003 :
          {
            FileMetricsResult fileResult = (FileMetricsResult)abstractAnalysisResult;
            folderResult = (FolderMetricsResult)dataToResultMap.get(fileResult.getFolderData());
            // The file's project is reached through its folder's result, not through the file
            // itself.
            projectResult = (ProjectMetricsResult)dataToResultMap.get(folderResult.getProjectData());
            resultsByType.addFileResult(projectResult, folderResult, fileResult);
            break;
          }
          case 1002 :
          {
            folderResult = (FolderMetricsResult)abstractAnalysisResult;
            projectResult = (ProjectMetricsResult)dataToResultMap.get(folderResult.getProjectData());
            dataToResultMap.put(folderResult.getFolderData(), abstractAnalysisResult);
            resultsByType.addFolderResult(projectResult, folderResult);
            break;
          }
          case 1001 :
          {
            projectResult = (ProjectMetricsResult)abstractAnalysisResult;
            dataToResultMap.put(projectResult.getProjectData(), abstractAnalysisResult);
            resultsByType.addProjectResult((ProjectMetricsResult)abstractAnalysisResult);
            break;
          }
        }
      }
      // Stored even when empty, so the rule's results are not read and sorted again on later
      // calls.
      ruleResults.put(rule, resultsByType);
    }
    return ruleResults;
  }
}
