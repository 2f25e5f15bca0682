/*
 * A code review result that also keeps the resource name it was built with, and reports the node
 * type from its marker info, or from the marker when there is no marker info. Both constructors
 * pass -1 to the base class in the same position; the one that takes a node does not keep the
 * node.
 */
package com.ibm.rsar.analysis.codereview.pl1;

import com.ibm.rsaz.analysis.core.result.BasicCodeReviewResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import lpg.runtime.IAst;

import org.eclipse.core.resources.IResource;

public class CodeReviewResult extends BasicCodeReviewResult 
{
	public static final String copyright = //$NON-NLS-1$
		"Licensed Materials - Property of Acme 5724-T07(C) Copyright Acme 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme."; //$NON-NLS-1$

	private String resourceName;
	
	public CodeReviewResult(String resName, int p_lineNumber, int p_startPosSelection, int p_lengthSelection, IAst node, IResource resource, AbstractAnalysisRule rule, String historyId, boolean isVisible)
    {
        super(resName, p_lineNumber, p_startPosSelection, p_lengthSelection, -1, resource, rule, historyId, isVisible);
        // Kept here so getResourceName returns the name exactly as it was given.
        resourceName = resName;
    }
	
	public CodeReviewResult(String resName, int p_lineNumber, int p_startPosSelection, int p_lengthSelection, IResource resource, AbstractAnalysisRule rule, String historyId, boolean isVisible)
	{
		super(resName, p_lineNumber, p_startPosSelection, p_lengthSelection, -1, resource, rule, historyId, isVisible);
		resourceName = resName;
	}
	
	public int getNodeType()
	{
		if (markerInfo != null)
		{
			return markerInfo.getNodeType();
		}
		
		// Falls back to the marker's nodeType attribute, with 24 when the attribute is missing.
		return marker.getAttribute("nodeType", 24); //$NON-NLS-1$
	}
	
	public String getResourceName() {
		return resourceName;
	}
}
