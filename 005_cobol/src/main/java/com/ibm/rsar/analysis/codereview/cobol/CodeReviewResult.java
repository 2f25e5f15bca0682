package com.ibm.rsar.analysis.codereview.cobol;

import com.ibm.rsaz.analysis.core.result.BasicCodeReviewResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import lpg.runtime.IAst;

import org.eclipse.core.resources.IResource;

/**
 * COBOL specific code review result
 *
 */
public class CodeReviewResult extends BasicCodeReviewResult
{

	public static final String copyright = "Licensed Materials - Property of IBM " + "5724-T07(C) Copyright IBM Corp. 2011, 2012 " + "All Rights Reserved. " + "US Government Users Restricted Rights - Use, duplication or disclosure restricted "
			+ "by GSA ADP Schedule Contract with IBM Corp.";
	
	/** Resource name */
	private String resourceName = null;
	

	/**
	 * @param resName
	 * @param p_lineNumber
	 * @param p_startPosSelection
	 * @param p_lengthSelection
	 * @param node
	 * @param p_resource
	 * @param p_rule
	 * @param p_historyId
	 * @param p_visible
	 */
    public CodeReviewResult(String resName, int p_lineNumber, int p_startPosSelection, int p_lengthSelection, IAst node, IResource p_resource, AbstractAnalysisRule p_rule, String p_historyId, boolean p_visible)
    {
    	// The start column is the left token's column minus one, while the end line and end column
    	// come from the right token, so the range covers the whole node. The node must be
    	// non-null. The fifth argument is fixed at -1.
    	super(resName, p_lineNumber, p_startPosSelection, p_lengthSelection, -1, p_resource, p_rule, p_historyId, p_visible, node.getRightIToken().getEndLine(),	node.getLeftIToken().getColumn() - 1, node.getRightIToken().getEndColumn());
    	this.resourceName = resName;
    }
    
	/**
	 * @param resName
	 * @param p_lineNumber
	 * @param p_startPosSelection
	 * @param p_lengthSelection
	 * @param p_resource
	 * @param p_rule
	 * @param p_historyId
	 * @param p_visible
	 */
    public CodeReviewResult(String resName, int p_lineNumber, int p_startPosSelection, int p_lengthSelection, IResource p_resource, AbstractAnalysisRule p_rule, String p_historyId, boolean p_visible)
    {
    	super(resName, p_lineNumber, p_startPosSelection, p_lengthSelection, -1, p_resource, p_rule, p_historyId, p_visible);
    	this.resourceName = resName;
    }

	/**
	 * Returns the node type from markerInfo when it is set, and otherwise reads it from the
	 * marker. The marker read falls back to 24 when the marker has no "nodeType" attribute.
	 */
	public int getNodeType() {
		int res = -1;
		if ( markerInfo != null) {
			res = markerInfo.getNodeType();
		} else {
			res = marker.getAttribute("nodeType", 24);
		}
		return res;
	}
	
	/**
	 * Returns the name given to the constructor rather than one derived from the resource, so it
	 * can be null.
	 */
	@Override
	public String getResourceName()
	{
		return resourceName;
	}
}
