package com.ibm.rsar.analysis.codereview.baseline;

import java.util.List;
import java.util.TreeMap;

import org.eclipse.compare.rangedifferencer.RangeDifference;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Concrete implementation of BaselineAdjustableResults to provide
 * baseline results which are adjusted based on content retrieved from
 * a previously saved baseline results file
 */
public class ZipFileAdjustableResults extends BaselineAdjustableResults {
	String baselineName;

	/**
	 * Create a new baseline which captures information about differences between
	 * the given baseline and all resources to be analyzed.
	 */
	public ZipFileAdjustableResults(String baselineName) {
		this.baselineName = baselineName;		
		// All saved results for this baseline are loaded up front and then adjusted per resource
		// as each one is analyzed.
		List<BaselineResult> rawResults = BaselineManager.instance.loadBaselineResults(baselineName);
		setResults(rawResults);
	}

	/**
	 * Provides the list of baseline results from the previously saved baseline
	 * which has been adjusted to account for changes in the given resource   
	 *  
	 * @param resource identifies the resource to be analyzed
	 * @param resourceResults the list of baseline results to be adjusted
	 * @param monitor used to provide feedback regarding progress  
	 * 
	 */
	@Override
	protected TreeMap<Integer,List<BaselineResult>> makeAdjustments(IResource resource, TreeMap<Integer,List<BaselineResult>> resourceResults, IProgressMonitor monitor) {
		// The differences between the current file and its saved baseline copy drive the shift of
		// result line numbers.
		RangeDifference[] differences = BaselineManager.instance.getRangeDifferences((IFile)resource, baselineName, monitor);		
		return makeAdjustments(differences, resource, resourceResults, monitor);

	}
	
	@Override
	public String getBaselineName() {
		return baselineName;
	}
}
