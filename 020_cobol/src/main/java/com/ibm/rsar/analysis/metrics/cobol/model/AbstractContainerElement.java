/*
 * Base for tree elements that hold children, which are filled in lazily by the subclass's
 * populateChildren the first time getOwnedElements is called. It also gives subclasses lookups of
 * the project, folder and file metrics results for the rule that owns this element's result. Those
 * results are grouped into a project, then folder, then file-list hierarchy. The grouping is built
 * once per analysis history and rule and then kept in a static cache that is weakly keyed by
 * history. While building, the rule's results are sorted so that parents come before children,
 * which lets each folder or file find its parent's result through a lookup keyed by element data.
 */
package com.ibm.rsar.analysis.metrics.cobol.model;

import com.ibm.rsar.analysis.metrics.cobol.FileMetricsResult;
import com.ibm.rsar.analysis.metrics.cobol.FolderMetricsResult;
import com.ibm.rsar.analysis.metrics.cobol.MetricsResult;
import com.ibm.rsar.analysis.metrics.cobol.MetricsRule;
import com.ibm.rsar.analysis.metrics.cobol.ProjectMetricsResult;
import com.ibm.rsar.analysis.metrics.cobol.data.ElementData;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Abstract base class for all model elements that are containers for other elements.
 * The list of children should be populated by implementing the {@link #populateChildren()}
 * method.
 */
public abstract class AbstractContainerElement extends BaseElement
{
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example, 5724-T07, "+ //$NON-NLS-1$
										    "Copyright Example Corp. 2014 All rights reserved.  US Government "+ //$NON-NLS-1$
										    "Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
										    "restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * Null means "not yet populated". populateChildren is expected to call setOwnedElements; if it
	 * leaves this null, every later getOwnedElements call runs populateChildren again.
	 */
	private List<BaseElement> ownedElements = null;

	public AbstractContainerElement(MetricsResult result) {
		super(result);
	}
	
	/**
	 * 
	 * @return a list of {@link BaseElement} objects
	 */
	@Override
	public List<BaseElement> getOwnedElements(){
		// make sure list of elements has been populated
		internalPopulateChildren();
		// check if list is NULL
		if (ownedElements == null) {
			// Nothing was populated, so an empty immutable list is returned and population will be
			// retried on the next call.
			return Collections.emptyList();
		} else {
			// The stored list instance itself is returned, so callers see the same list passed to
			// setOwnedElements.
			return ownedElements;
		}
	}
		
	/**
	 * Will call {@link #populateChildren()} if {@link #ownedElements} is equal to <code>null</code>
	 */
	private void internalPopulateChildren() {
		// make sure the elements are populated 
		if (ownedElements == null) {
			// call the implementation to populate list of element info
			populateChildren();
		}
	}
	
	/**
	 * Should be implemented by subclasses to populate the list of children.
	 */
	protected abstract void populateChildren();
	
	
	/**
	 * Passing null puts the element back into the unpopulated state, so the next getOwnedElements
	 * call repopulates it.
	 */
	protected void setOwnedElements(List<BaseElement> ownedElementsValue){
		ownedElements = ownedElementsValue;
	}

	/**
	 * Three-level grouping of one rule's results. Projects with no folders map to the shared empty
	 * map, and folders with no files map to the shared empty list; these placeholders are replaced
	 * by real collections when the first child arrives.
	 */
	private static final class ResultsByType {
		Map<ProjectMetricsResult,Map<FolderMetricsResult,List<FileMetricsResult>>> projectResults = null;
		
		private void addProjectResult( ProjectMetricsResult result ) {
			if( projectResults == null ) {
				// Identity maps compare result objects by reference, not by equals.
				projectResults = new IdentityHashMap<ProjectMetricsResult, Map<FolderMetricsResult,List<FileMetricsResult>>>(1);
			}
			// Adding the same project again replaces whatever folders it already had with the
			// empty placeholder.
			projectResults.put(result, Collections.<FolderMetricsResult, List<FileMetricsResult>>emptyMap());
		}
		
		private void addFolderResult( ProjectMetricsResult projectResult, FolderMetricsResult result ) {
			Map<FolderMetricsResult, List<FileMetricsResult>> folderResults = projectResults.get(projectResult);
			// The project must already have been added. The reference comparison works because
			// Collections.emptyMap() returns the EMPTY_MAP singleton, so it detects the
			// placeholder and swaps in a mutable map.
			if( folderResults == Collections.EMPTY_MAP ) {
				folderResults = new IdentityHashMap<FolderMetricsResult, List<FileMetricsResult>>(1);
				projectResults.put(projectResult, folderResults);
			}
			folderResults.put(result, Collections.<FileMetricsResult>emptyList());
		}
		
		private void addFileResult( ProjectMetricsResult projectResult, FolderMetricsResult folderResult, FileMetricsResult fileResult ) {
			Map<FolderMetricsResult, List<FileMetricsResult>> folderResults = projectResults.get(projectResult);
			List<FileMetricsResult> fileResults = folderResults.get(folderResult);
			// The folder must already be registered under this project. The placeholder empty list
			// is detected by reference and replaced by a growable list before the file is
			// appended.
			if( fileResults == Collections.EMPTY_LIST ) {
				fileResults = new ArrayList<FileMetricsResult>(1);
				folderResults.put(folderResult, fileResults);
			}
			fileResults.add(fileResult);
		}
		
		/**
		 * Iteration order of an identity map's keys is unspecified, so projects do not come back
		 * in insertion order.
		 */
		public Collection<ProjectMetricsResult> getProjectResults() {
			if( projectResults == null ) {
				return Collections.emptyList();
			}
			return projectResults.keySet();
		}
		
		/**
		 * An unknown project yields an empty collection rather than null.
		 */
		public Collection<FolderMetricsResult> getFolderResults( ProjectMetricsResult projectResult ) {
			Map<FolderMetricsResult,List<FileMetricsResult>> folderResults = projectResults.get(projectResult);
			if( folderResults == null ) {
				return Collections.emptyList();
			}
			return folderResults.keySet();
		}
		
		/**
		 * The result is empty if either the project or the folder is unknown.
		 */
		public Collection<FileMetricsResult> getFileResults( ProjectMetricsResult projectResult, FolderMetricsResult folderResult ) {
			List<FileMetricsResult> fileResults = null;
			Map<FolderMetricsResult,List<FileMetricsResult>> folderResults = projectResults.get(projectResult);
			if( folderResults != null ) {
				fileResults = folderResults.get(folderResult);
			}
			if( fileResults == null ) {
				return Collections.emptyList();
			}
			return fileResults;
		}
	}
	
	/**
	 * Orders results by element type: 1000 first, then projects (1001),
	 * folders (1002) and files (1003).
	 */
	private class ResultComparator implements Comparator<AbstractAnalysisResult> {
		/**
		 * Example: sorting types [1003, 1001, 1002, 1000] gives [1000, 1001, 1002, 1003]. Equal
		 * types compare as 0, and Collections.sort is stable, so results of the same type keep the
		 * history's order.
		 */
		public int compare( AbstractAnalysisResult o1, AbstractAnalysisResult o2 ) {
			int type1 = o1.getElementType();
			int type2 = o2.getElementType();
			if( type1 == 1003 ) {
				if( type2 == 1003 ) {
					return 0;
				} else {
					return 1;
				}
			} else if( type1 == 1002 ) {
				if( type2 == 1003 ) {
					return -1;
				} else if( type2 == 1002 ) {
					return 0;
				} else {
					return 1;
				}
			} else if( type1 == 1001 ) { 
				if( type2 == 1000 ) {
					return 1;
				} else if( type2 == 1001 ) {
					return 0;
				} else {
					return -1;
				}
			} else if( type1 == 1000 ) {
				if( type2 == 1000 ) {
					return 0;
				} else {
					return -1;
				}
			}
			
			// A first argument whose type is outside 1000 to 1003 compares as equal to anything.
			return 0;
		}
	}
	
	/**
	 * Shared by all container elements. Because the keys are weak, an entry disappears once its
	 * AnalysisHistory is no longer strongly reachable. While the entry exists, a rule's grouping
	 * is never rebuilt.
	 */
	static Map<AnalysisHistory,Map<MetricsRule,ResultsByType>> cache = new WeakHashMap<AnalysisHistory, Map<MetricsRule,ResultsByType>>(0);
	
	protected Collection<ProjectMetricsResult> getProjectMetricsResults() {
		ResultsByType resultsByType = getResultsByType();
		if( resultsByType == null ) {
			return Collections.emptyList();
		}
		return resultsByType.getProjectResults();
	}
	
	protected Collection<FolderMetricsResult> getFolderMetricsResults( ProjectMetricsResult projectResult ) {
		ResultsByType resultsByType = getResultsByType();
		if( resultsByType == null ) {
			return Collections.emptyList();
		}
		return resultsByType.getFolderResults(projectResult);
	}
	
	/**
	 * Returns the file results recorded under the given project and folder.
	 */
	protected Collection<FileMetricsResult> getMethodMetricsResults( ProjectMetricsResult projectResult, FolderMetricsResult folderResult ) {
		ResultsByType resultsByType = getResultsByType();
		if( resultsByType == null ) {
			return Collections.emptyList();
		}
		return resultsByType.getFileResults(projectResult,folderResult);
	}
	
	/**
	 * The owning rule comes from the result's owner and the history from the result's history id;
	 * both are casts and lookups that assume a MetricsResult owned by a MetricsRule.
	 */
	private ResultsByType getResultsByType() {
		MetricsResult result = ((MetricsResult)getResult());
		MetricsRule rule = (MetricsRule)result.getOwner();
		AnalysisHistory history = AnalysisHistoryFactory.instance().getHistory(result.getHistoryId());
		Map<MetricsRule,ResultsByType> ruleResults = cache.get(history);
		ruleResults = getResultsByType(rule, history, ruleResults);
		return ruleResults.get(rule);
	}
	
	/**
	 * Returns the rule-to-grouping map for the history, creating it and the rule's grouping on
	 * first use.
	 */
	private Map<MetricsRule,ResultsByType> getResultsByType(MetricsRule rule, AnalysisHistory history, Map<MetricsRule,ResultsByType> ruleResults) {
		if( ruleResults == null ) {
			ruleResults = new IdentityHashMap<MetricsRule, ResultsByType>(1);
			// The new map is registered in the cache before it is filled, so later calls for the
			// same history reuse it.
			cache.put(history, ruleResults);
		}
		
		ResultsByType resultsByType = ruleResults.get(rule);
		if( resultsByType == null ) {
			// The history's results are copied into a new list so that sorting does not reorder
			// the history's own collection.
			List<AbstractAnalysisResult> results = new ArrayList<AbstractAnalysisResult>(history.getResults(rule));
			// The sort must happen first: the lookups for folders and files below only succeed if
			// their project and folder results were already put into dataToResultMap.
			Collections.sort(results, new ResultComparator());
			resultsByType = new ResultsByType();
			// Local map from a project's or folder's data object to its result. It is keyed with
			// equals and hashCode of ElementData and discarded after the loop.
			Map<ElementData,AbstractAnalysisResult> dataToResultMap = new WeakHashMap<ElementData, AbstractAnalysisResult>(1);
			for( AbstractAnalysisResult result : results ) {
				int type = result.getElementType();
				ProjectMetricsResult projectResult = null;
				FolderMetricsResult folderResult = null;
				// Results of type 1000 (or any other type) match no case and are not grouped.
				switch(type) {
				case 1001:
					projectResult = (ProjectMetricsResult)result;
					dataToResultMap.put(projectResult.getProjectData(),result);
					resultsByType.addProjectResult((ProjectMetricsResult)result);
					break;
				case 1002:
					folderResult = (FolderMetricsResult)result;
					// The folder's parent project is found through the folder's project data,
					// which the earlier project case recorded.
					projectResult = (ProjectMetricsResult)dataToResultMap.get(folderResult.getProjectData());
					dataToResultMap.put(folderResult.getFolderData(),result);
					resultsByType.addFolderResult(projectResult, folderResult);
					break;
				case 1003:
					FileMetricsResult fileResult = (FileMetricsResult)result;
					// A file's folder is found through its folder data, and then the project
					// through that folder's project data.
					folderResult = (FolderMetricsResult)dataToResultMap.get(fileResult.getFolderData());
					projectResult = (ProjectMetricsResult)dataToResultMap.get(folderResult.getProjectData());
					resultsByType.addFileResult(projectResult, folderResult, fileResult);
					break;
				}
			}
			// The grouping is stored even when it is empty, so the rule is not scanned again for
			// this history.
			ruleResults.put(rule, resultsByType);
		}
		
		return ruleResults;
	}

}
