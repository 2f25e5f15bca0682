package com.ibm.rsar.analysis.codereview.baseline;

import com.ibm.rsar.analysis.codereview.Tracer;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.eclipse.compare.rangedifferencer.RangeDifference;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.ui.services.IDisposable;

/**
 * Holds baseline findings indexed by file path and then by line. On first access to a file, their
 * line numbers are shifted to match its current content.
 */
public abstract class BaselineAdjustableResults implements IDisposable
{
	// Baseline results indexed by file
	// Secondary index by line number
	// List - multiple rules per line
	TreeMap<String,TreeMap<Integer,List<BaselineResult>>> results;

	/**
	 * Populates the baseline results based on passed collection
	 * @param rawResults
	 */
	public void setResults(List<BaselineResult> rawResults){

		// rawResults must not be null.
		Tracer.trace(BaselineAdjustableResults.this.getClass(), 2, "setResults() rawResults: " + rawResults.size()); //$NON-NLS-1$

		// Index baseline results

		results = new TreeMap<String, TreeMap<Integer,List<BaselineResult>>>();

		// A new index replaces any previous one. Results with the same path and line share one
		// list.
		for (BaselineResult br : rawResults) {

			TreeMap<Integer,List<BaselineResult>> inner = null;

			if (results.containsKey(br.full_relative_path)){

				inner = results.get(br.full_relative_path);

			} else {

				inner = new TreeMap<Integer, List<BaselineResult>>();
				results.put(br.full_relative_path, inner);

			}

			List<BaselineResult> list;
			
			if (inner.containsKey(br.lineNumber)) {
				
				list = inner.get(br.lineNumber);
				
			} else {
				
				list = new java.util.ArrayList<BaselineResult>();
				inner.put(br.lineNumber, list);
				
			}
			
			list.add(br);

		}

		Tracer.trace(getClass(), 2, "refinedResults: Files: " + results.size()); //$NON-NLS-1$
		// This counts distinct lines that carry results, not individual results.
		int count = 0;

		for (TreeMap<?,?> inner : results.values()) {

			count += inner.size();

		}

		Tracer.trace(getClass(), 2, "refinedResults: Results: " + count); //$NON-NLS-1$
		
	}
	
	/**
	 * Calculates adjustments for a specific file
	 * @param resource
	 * @param monitor
	 */
	public void preloadAdjustments(IResource resource, IProgressMonitor monitor) {
		
		Tracer.trace(getClass(), 3, "preloadAdjustments: resource:" + resource); //$NON-NLS-1$

		// Find results for resource
		TreeMap<Integer, List<BaselineResult>> resourceResults = results.get(resource.getFullPath().makeRelative().toString());
		
		// Keys are workspace-relative paths, as built in setResults. No entry means the file had
		// no baseline findings.
		if (resourceResults != null) {

			if (needsAdjustments(resourceResults)) { // Possibly adjusted

				makeAdjustments(resource, resourceResults, monitor);

			}

		} else {

			Tracer.trace(getClass(), 3, "preloadAdjustments: no resource results"); //$NON-NLS-1$

		}

	}

	/**
	 * Find or calculate adjusted results
	 * @param resource
	 * @param lineNumber
	 * @return List<BaselineResult>
	 */
	public List<BaselineResult> getResults(IResource resource, int lineNumber){

		// setResults must have run first, or results is null.
		TreeMap<Integer,List<BaselineResult>> resourceResults = results.get(resource.getFullPath().makeRelative().toString());

		if (resourceResults != null) {

			if (needsAdjustments(resourceResults)) { // Possibly adjusted

				// Adjusting replaces this file's entry in results, so later calls find it already
				// adjusted.
				resourceResults = makeAdjustments(resource, resourceResults, new NullProgressMonitor());

			}

			// Null when no baseline finding is on that line.
			return resourceResults.get(lineNumber);

		} else {

			return null;

		}

	}

	/**
	 * Does this set of results need adjustments.
	 * @param resourceResult
	 * @return
	 */
	private boolean needsAdjustments(TreeMap<Integer,List<BaselineResult>> resourceResult) {

		boolean retval = false;

		if (resourceResult != null && ! resourceResult.isEmpty()) {

			// This assumes all the results for a file are either adjusted or not
			List<BaselineResult> list = resourceResult.firstEntry().getValue();
			// Only the first result of the first line is checked. makeAdjustments marks every
			// result of a file in one pass, so this one stands for all of them.
			BaselineResult br = list.get(0);

			retval = ! br.adjusted;

		}

		return retval;

	}

	/**
	 * Make adjustments for differences between the resource and the current results.
	 * @param resource
	 * @param resourceResults Optional object containing existing results to adjust
	 * @param monitor
	 * @return TreeMap<Integer,List<BaselineResult>>
	 */
	protected abstract TreeMap<Integer,List<BaselineResult>>
		makeAdjustments(IResource resource, TreeMap<Integer,List<BaselineResult>> resourceResults, IProgressMonitor monitor);

	/**
	 * Use supplied differences and result map to generate adjusted results
	 * @param differences
	 * @param resource
	 * @param resourceResults
	 * @param monitor
	 * @return TreeMap<Integer, List<BaselineResult>>
	 */
	protected TreeMap<Integer,List<BaselineResult>> makeAdjustments(
			RangeDifference[] differences,
			IResource resource,
			TreeMap<Integer,List<BaselineResult>> resourceResults,
			IProgressMonitor monitor){

		// differences must not be null.
		Tracer.trace(getClass(), 2, "makeAdjustments: resource: " + resource + " :: differences " + differences.length ); //$NON-NLS-1$

		TreeMap<Integer,List<BaselineResult>> newResults =
				new TreeMap<Integer, List<BaselineResult>>();

		for (List<BaselineResult> list : resourceResults.values()){

			for (BaselineResult result : list) {

				// Each difference that ends before this result's line shifts it by leftLength
				// minus rightLength. For example, leftLength 5 and rightLength 2 above line 40
				// move the result to line 43.
				int adjustment = 0;

				// Loop over differences
				for (RangeDifference diff : differences) {

					// If the end of the difference range is before us, adjust
					if (diff.rightEnd() < result.lineNumber ) {

						// Get the difference in the number lines over the range
						// and adjust by that amount

						adjustment += (diff.leftLength() - diff.rightLength());

					}

				}

				// Adjust
				result.lineNumber += adjustment;
				// Line numbers change in place on the shared objects. The flag makes
				// needsAdjustments skip this file from now on.
				result.adjusted = true;

				List<BaselineResult> newList = null;

				// Cache
				if (newResults.containsKey(result.lineNumber)){

					newList = newResults.get(result.lineNumber);

				} else {

					newList = new ArrayList<BaselineResult>();
					// Results shifted onto the same line are merged into one list.
					newResults.put(result.lineNumber,newList);

				}

				newList.add(result);

			}

		}

		// Remove the stale results

		results.remove(resource.getFullPath().makeRelative().toString());

		// Add the new results

		results.put(resource.getFullPath().makeRelative().toString(), newResults);

		// This map has replaced the old entry stored under the file path.
		return newResults;

	}

	/**
	 * Accessor for the name of the baseline.
	 * @return
	 */
	public abstract String getBaselineName();

	@Override
	public void dispose() {

		// This may be called before setResults, when results is still null.
		if (results != null)
			results.clear();

		results = null;

	}

}
