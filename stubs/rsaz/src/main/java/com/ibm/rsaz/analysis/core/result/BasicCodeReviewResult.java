/* Stand-in for the analysis framework (com.ibm.rsaz.analysis), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.result;

import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;

/**
 * A code review finding: a node of a parsed source, by line, offset, length and node type. A visible result
 * gets a problem marker of its rule's severity (analysisSevereMarker, analysisWarningMarker or
 * analysisRecommendationMarker), carrying the node type in the attribute "nodeType".
 */
public class BasicCodeReviewResult extends ResourceAnalysisResult
{
	private static final String[] MARKER_TYPES = { "analysisRecommendationMarker", "analysisWarningMarker", "analysisSevereMarker" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	private static final int[] MARKER_SEVERITIES = { IMarker.SEVERITY_INFO, IMarker.SEVERITY_WARNING, IMarker.SEVERITY_ERROR };

	private final String resourceName;

	/**
	 * @param resName the resource's workspace path
	 * @param line the 1-based line of start
	 * @param start the offset of the node
	 * @param length the length of the node
	 * @param nodeType the node type (ASTNode.getNodeType() for Java)
	 */
	public BasicCodeReviewResult(String resName, int line, int start, int length, int nodeType, IResource resource,
			AbstractAnalysisRule rule, String historyId, boolean visible)
	{
		super(resource);
		this.resourceName = resName;
		this.lineNumber = line;
		this.start = start;
		this.length = length;
		this.markerInfo = new MarkerInfo(start, length, nodeType);
		setHistoryId(historyId);
		setVisible(visible);
		if (visible)
			createMarker(rule);
	}

	/**
	 * As the 9-argument constructor, for a node that also gives where it ends and its columns.
	 *
	 * @param endLine the 1-based line of end
	 * @param startColumn the 0-based column of start
	 * @param endColumn the column of end
	 */
	public BasicCodeReviewResult(String resName, int line, int start, int length, int nodeType, IResource resource,
			AbstractAnalysisRule rule, String historyId, boolean visible, int endLine, int startColumn, int endColumn)
	{
		this(resName, line, start, length, nodeType, resource, rule, historyId, visible);
		this.endLine = endLine;
		this.startColumn = startColumn;
		this.endColumn = endColumn;
	}

	private int endLine = -1, startColumn = -1, endColumn = -1;

	/** @return the line where the node ends, or -1 when not given */
	public int getEndLine()
	{
		return endLine;
	}

	/** @return the 0-based column where the node starts, or -1 when not given */
	public int getStartColumn()
	{
		return startColumn;
	}

	/** @return the column where the node ends, or -1 when not given */
	public int getEndColumn()
	{
		return endColumn;
	}

	private void createMarker(AbstractAnalysisRule rule)
	{
		IResource resource = getResource();
		if (resource == null || !resource.exists())
			return;
		AnalysisParameter p = rule == null ? null : rule.getParameter("SEVERITY"); //$NON-NLS-1$
		int severity = p != null && p.getValue().matches("[0-2]") ? Integer.parseInt(p.getValue()) : 1; //$NON-NLS-1$
		try
		{
			marker = resource.createMarker(AnalysisCorePlugin.getPluginId() + "." + MARKER_TYPES[severity]); //$NON-NLS-1$
			marker.setAttributes(
					new String[] { IMarker.MESSAGE, IMarker.SEVERITY, IMarker.LINE_NUMBER, IMarker.CHAR_START, IMarker.CHAR_END, "nodeType" }, //$NON-NLS-1$
					new Object[] { rule == null ? "" : rule.getLabel(), MARKER_SEVERITIES[severity], getLineNumber(), getStart(), getEnd(), getNodeType() }); //$NON-NLS-1$
		}
		catch (CoreException | RuntimeException e)
		{
			Log.warning(e.getLocalizedMessage(), getClass(), e);
		}
	}

	/**
	 * @return the node type of the result, or -1
	 */
	public int getNodeType()
	{
		if (markerInfo != null)
			return markerInfo.getNodeType();
		return marker != null ? marker.getAttribute("nodeType", 24) : -1; //$NON-NLS-1$
	}

	/**
	 * @return the name given when the result was made
	 */
	public String getResourceName()
	{
		return resourceName;
	}
}
