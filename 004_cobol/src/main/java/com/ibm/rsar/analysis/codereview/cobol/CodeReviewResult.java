/*
 * Holds one code review finding. Both constructors pass the resource name, line, start offset and
 * selection length to BasicCodeReviewResult with -1 as the fifth argument, and keep their own copy
 * of the name so that getResourceName returns exactly the name the caller gave. The IAst node
 * taken by the first constructor is not stored. getNodeType reads the node type from markerInfo
 * when it is set, and otherwise from the marker.
 */
package com.ibm.rsar.analysis.codereview.cobol;

import com.ibm.rsaz.analysis.core.result.BasicCodeReviewResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import lpg.runtime.IAst;

import org.eclipse.core.resources.IResource;

/**
 * Default class to store matching results. 
 */  
public class CodeReviewResult extends BasicCodeReviewResult
{ 
	public static final String copyright = "Licensed Materials - Property of ExampleCo 5724-T07(C) Copyright " + //$NON-NLS-1$
													 "ExampleCo Corp. 2011, 2012 " + //$NON-NLS-1$
													 "All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
													 "Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
													 "Contract with ExampleCo Corp."; //$NON-NLS-1$
    /**
     * Returned by getResourceName instead of any name the superclass holds; for linked resources
     * CodeReviewResource passes the local OS path here.
     */
    private String resourceName;
    public CodeReviewResult(String resName,
							int p_lineNumber,
							int p_startPosSelection,
							int p_lengthSelection,
							IAst node,
							IResource resource, 
							AbstractAnalysisRule rule, String historyId, boolean isVisible){
    	super(resName, p_lineNumber, p_startPosSelection, p_lengthSelection, -1, resource, rule, historyId,isVisible);
        resourceName = resName;
    }
	/**
	 * Used by generateResultsForCAMASTNode, which has no lpg node to pass.
	 */
	public CodeReviewResult(String resName,
							int p_lineNumber,
							int p_startPosSelection,
							int p_lengthSelection,
							IResource resource, 
							AbstractAnalysisRule rule, String historyId, boolean isVisible){
    	super(resName, p_lineNumber, p_startPosSelection, p_lengthSelection, -1, resource, rule, historyId,isVisible);
        resourceName = resName;
    }
	
	public int getNodeType(){
		if(markerInfo != null) {
			return markerInfo.getNodeType(); 
		}
		// Reached only when markerInfo is null; 24 is used when the marker has no nodeType
		// attribute.
		return marker.getAttribute("nodeType", 24);
	}
	
	@Override
	public String getResourceName() {
		return resourceName;
	}

   }
