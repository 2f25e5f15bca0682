package com.ibm.rsar.analysis.xml.core;

import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.result.ResourceAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.w3c.dom.Node;

/**
 * A result of an XML rule: a place in an XML file (the line, offset and length of a node name or of a problem)
 * whose label is the description of the problem. A visible result gets a problem marker of its rule's severity
 * once its rule is set. A result made for a DOM node keeps the node, and its XMLResource as rule specific result,
 * so that the marker can follow the node after a save and an ignore comment can be put before it.
 */
public class XMLResult extends ResourceAnalysisResult {
	/**
	 * Indexed by severity 0 to 2, like MARKER_SEVERITIES, so the two arrays must stay in the same
	 * order.
	 */
	private static final String[] MARKER_TYPES = { "analysisRecommendationMarker", "analysisWarningMarker", "analysisSevereMarker" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	private static final int[] MARKER_SEVERITIES = { IMarker.SEVERITY_INFO, IMarker.SEVERITY_WARNING, IMarker.SEVERITY_ERROR };

	private final int line;
	private final int start;
	private final int length;
	private final String message;
	private Node node;

	/**
	 * @param resource the XML file
	 * @param line the 1-based line of the start
	 * @param start the character offset from the start of the file
	 * @param length the number of characters to select
	 * @param message the description of the problem, the result's label
	 * @param visible false for a result that an ignore comment hides
	 */
	public XMLResult(IResource resource, int line, int start, int length, String message, boolean visible) {
		super(resource);
		this.line = line;
		this.start = start;
		this.length = length;
		this.message = message;
		this.markerInfo = new MarkerInfo(start, length);
		setVisible(visible);
	}

	/**
	 * A visible result.
	 */
	public XMLResult(IResource resource, int line, int offset, int length, String message) {
		this(resource, line, offset, length, message, true);
	}

	/**
	 * Sets the rule and, for a visible result, makes its marker.
	 */
	@Override
	public void setOwner(AbstractAnalysisRule rule) {
		super.setOwner(rule);
		// The null check keeps a second setOwner call from making a second marker.
		if (isVisible() && marker == null) {
			createMarker(rule);
		}
	}

	private void createMarker(AbstractAnalysisRule rule) {
		IResource resource = getResource();
		// A null or deleted resource gets no marker.
		if (resource == null || !resource.exists()) {
			return;
		}
		AnalysisParameter p = rule == null ? null : rule.getParameter("SEVERITY"); //$NON-NLS-1$
		// The value must be exactly one digit from 0 to 2; any other value, no parameter or no
		// rule gives 1, the warning marker.
		int severity = p != null && p.getValue() != null && p.getValue().matches("[0-2]") ? Integer.parseInt(p.getValue()) : 1; //$NON-NLS-1$
		try {
			marker = resource.createMarker(AnalysisCorePlugin.getPluginId() + "." + MARKER_TYPES[severity]); //$NON-NLS-1$
			marker.setAttributes(
				  new String[] { IMarker.MESSAGE, IMarker.SEVERITY, IMarker.LINE_NUMBER, IMarker.CHAR_START, IMarker.CHAR_END },
				  new Object[] { message, MARKER_SEVERITIES[severity], line, start, start + length });
		} catch (CoreException e) {
			// A failure is logged, not thrown, so the analysis goes on.
			Log.warning(e.getLocalizedMessage(), getClass(), e);
		}
	}

	/**
	 * @return the problem marker, or null when the result is hidden or its marker was removed
	 */
	public IMarker getMarker() {
		return marker;
	}

	@Override
	public int getLineNumber() {
		return line;
	}

	@Override
	public int getStart() {
		return start;
	}

	@Override
	public int getEnd() {
		return start + length;
	}

	/**
	 * @return the number of characters an editor selects for the result
	 */
	public int getLengthSelection() {
		return length;
	}

	/**
	 * @return the description of the problem
	 */
	@Override
	public String getLabel() {
		return message;
	}

	@Override
	public String getLabelWithVariables() {
		return message;
	}

	/**
	 * @return the DOM node of the result, or null for a result made from a position
	 */
	public Node getNode() {
		return node;
	}

	public void setNode(Node node) {
		this.node = node;
	}
}
