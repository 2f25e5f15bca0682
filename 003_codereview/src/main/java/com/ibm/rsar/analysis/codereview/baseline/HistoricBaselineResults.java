/*
 * Shifts stored baseline result lines to match edits, by comparing a historic document with the
 * current one, both supplied by subclasses. setResults turns analysis results into BaselineResult
 * entries and hands them to the inherited indexing. makeAdjustments builds line comparators for
 * both documents, finds their range differences, and passes these to the inherited overload, which
 * rewrites line numbers and replaces the file's entry.
 */
package com.ibm.rsar.analysis.codereview.baseline;

import com.ibm.rsar.analysis.codereview.Messages;
import com.ibm.rsar.analysis.codereview.baseline.compare.DocumentLineComparator;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.result.ResourceAnalysisResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

import org.eclipse.compare.rangedifferencer.RangeDifference;
import org.eclipse.compare.rangedifferencer.RangeDifferencer;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.jface.text.IDocument;

/**
 * Abstract class for historic results
 * 
 * @see QuickDiffAdjustableResults
 */
public abstract class HistoricBaselineResults
	extends BaselineAdjustableResults
{

	protected TreeMap<Integer, List<BaselineResult>>
		makeAdjustments(IResource resource, TreeMap<Integer,List<BaselineResult>> resourceResults, IProgressMonitor monitor) {
	
		SubMonitor progress = SubMonitor.convert(monitor, 2);
		
		DocumentLineComparator baseline = new DocumentLineComparator(getHistoricDocument(), monitor);
		monitor.worked(1);
		DocumentLineComparator current = new DocumentLineComparator(getCurrentDocument(), monitor);
		monitor.worked(1);
		
		// On cancel it returns null and leaves the stored results for this file unadjusted.
		if (monitor.isCanceled()) return null;
	
		monitor.subTask(Messages.BaselineManager_FINDING_DIFFERENCES);
		IProgressMonitor child = progress.newChild(1);	
		RangeDifference [] differences = null;
		
		try {
			
			differences = RangeDifferencer.findDifferences(child, current, baseline);	
			
		} catch (ArithmeticException e) {
			
			// Ignore - differences remains null
		}
		
		child.done();
	
		return makeAdjustments(differences, resource, resourceResults, monitor);
		
	}
	
	/**
	 * Override the raw results map with this interface which doesn't require pre-processing
	 * @param results
	 */
	public void setResults(Collection<AbstractAnalysisResult> results) {
		
		List<BaselineResult> list = new ArrayList<BaselineResult>();
		
		for (AbstractAnalysisResult result : results) {
			
			// Only resource-bound results carry a path and a line number, so other result kinds
			// are dropped.
			if (result instanceof ResourceAnalysisResult) {
				
				ResourceAnalysisResult rar = (ResourceAnalysisResult) result;
				
				list.add(new BaselineResult(
						rar.getResource().getFullPath().makeRelative().toString(), 
						Integer.toString(rar.getLineNumber()), 
						Integer.toString(rar.getStart()),
						Integer.toString(rar.getEnd()),
						rar.getOwnerId() ));
				
			}
			
		}
		
		// The argument's static type is List<BaselineResult>, so this calls the inherited indexing
		// method rather than recursing into this overload.
		setResults(list);
		
	}
	
	/**
	 * Accessor for IDocument
	 * @return IDocument
	 */
	public abstract IDocument getHistoricDocument();
	
	/**
	 * Accessor for IDocument
	 * @return IDocument
	 */
	public abstract IDocument getCurrentDocument();
	
}
