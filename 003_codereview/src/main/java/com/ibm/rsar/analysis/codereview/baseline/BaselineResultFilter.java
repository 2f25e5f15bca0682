package com.ibm.rsar.analysis.codereview.baseline;

import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.List;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.services.IDisposable;

/**
 * Takes responsibility for checking results being parsed to see if
 * they match an existing entry in the baseline.
 * 
 * Not thread safe.
 */
public class BaselineResultFilter 
	implements IDisposable
{
	
	/**
	 * Constructor
	 * @param results
	 */
	public BaselineResultFilter(BaselineAdjustableResults results) {
		
		super();
		
		adjustableResults = results;
		
	}
	
	BaselineAdjustableResults adjustableResults;

	IResource currentResource = null;
	
	boolean blockCopybookResults = false;
	
	/**
	 * Must be set so filter knows what sort of adjustments to make
	 * @param resource
	 */
	public void setCurrentResource(IResource resource, IProgressMonitor monitor) {
		
		currentResource = resource;
		// Computes this file's line shifts up front, so filterResult does not compute them
		// mid-parse.
		adjustableResults.preloadAdjustments(resource,monitor);
		
	}
			
	/**
	 * acceptable signature for the call at the result filter check passed to the parser
	 * @return boolean
	 */
	public boolean filterResult(
			String resourceName, int lineNumber, int start, int length,
			Object node, IResource resource, AbstractAnalysisRule rule)
	{
		
		// true means the result is filtered out.
		boolean retval = false;

		// With blocking on, any result from another resource, such as an included copybook, is
		// filtered out.
		if (blockCopybookResults && ! resource.equals(currentResource)) {
			
			retval = true;
			
		} else {
	
			List<BaselineResult> results = adjustableResults.getResults(resource, lineNumber);
			
			if (results != null && ! results.isEmpty()) {
				
				for (BaselineResult br : results) {
					
					// A result is filtered only if the same rule reported on that line in the
					// baseline.
					if (br.ownerId.equals(rule.getId()) ) {
					
						retval = true;
						break;
						
					}
					
				}
				
			} else {
				
				retval = false;
				
			}
				
		}
		
		return retval;
		
	}
	
	/**
	 * Accessor for results
	 * @return BaselineAdjustableResults
	 */
	public BaselineAdjustableResults getResults() {
		
		return adjustableResults;
		
	}
	
	/**
	 * Prohibit results from copied resources from being displayed unless
	 * they are the current resource
	 * @param block
	 */
	public void setBlockCopybookResults(boolean block) {
		
		blockCopybookResults = block;
		
	}
	
	@Override
	public void dispose() {
		
		// This also disposes the shared results, so the filter cannot be used afterwards.
		adjustableResults.dispose();
		
		adjustableResults = null;
		
		currentResource = null;
		
	}
	
}
