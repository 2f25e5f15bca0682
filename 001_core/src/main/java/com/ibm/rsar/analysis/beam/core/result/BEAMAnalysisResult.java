package com.ibm.rsar.analysis.beam.core.result;

import com.ibm.rsaz.analysis.core.result.ResourceAnalysisResult;

import java.util.ArrayList;
import java.util.List;

/**
 * A BEAM complaint: where the error is, the path that leads to it, and the comment that disables the
 * complaint when it is written on the error line.
 */
public class BEAMAnalysisResult extends ResourceAnalysisResult {

	private final String complaintType;

	private final MarkerPathElement errorLocation;

	private final String disablingComment;

	/** The steps in user code, each with a marker. */
	private final List<MarkerPathElement> path = new ArrayList<MarkerPathElement>();

	/** Every step BEAM gives. */
	private final List<SimplePathElement> detailedPath = new ArrayList<SimplePathElement>();

	private String explanation;

	/**
	 * Constructor
	 * 
	 * @param complaintType the BEAM complaint type, such as ERROR2
	 * @param errorLocation where the error is
	 * @param disablingComment the comment that disables the complaint on its line
	 */
	public BEAMAnalysisResult(String complaintType, MarkerPathElement errorLocation, String disablingComment) {
		// The error location's file becomes the resource of the result, so errorLocation must not
		// be null.
		super(errorLocation.getFile());
		this.complaintType = complaintType;
		this.errorLocation = errorLocation;
		this.disablingComment = disablingComment;
	}

	public String getComplaintType() {
		return complaintType;
	}

	public MarkerPathElement getErrorLocation() {
		return errorLocation;
	}

	public String getDisablingComment() {
		return disablingComment;
	}

	public void addPathElement(MarkerPathElement element) {
		path.add(element);
	}

	/**
	 * @return the steps in user code, in order
	 */
	public MarkerPathElement[] getPath() {
		// Returns a new array each call, so changing it leaves the result's path unchanged.
		return path.toArray(new MarkerPathElement[path.size()]);
	}

	public void addDetailedPath(SimplePathElement element) {
		detailedPath.add(element);
	}

	public List<SimplePathElement> getDetailedPath() {
		// Returns the list itself, not a copy.
		return detailedPath;
	}

	public String getExplanation() {
		return explanation;
	}

	public void setExplanation(String explanation) {
		this.explanation = explanation;
	}

	@Override
	public int getLineNumber() {
		return errorLocation.getLine();
	}

	@Override
	public int getStart() {
		return errorLocation.getStart();
	}

	@Override
	public int getEnd() {
		return errorLocation.getEnd();
	}

	/**
	 * @return the BEAM message, followed by the steps of its path in brackets
	 */
	@Override
	public String getLabel() {
		// String.valueOf writes a null message as "null" instead of throwing.
		StringBuilder label = new StringBuilder(String.valueOf(errorLocation.getMessage()));
		// The detailed path wins. The marker path is used only when no detailed step was added.
		// Example: message "m" with steps f.c:3 "s1" and f.c:7 "s2" gives "m [f.c:3: s1 | f.c:7:
		// s2]".
		List<? extends PathElement> steps = detailedPath.isEmpty() ? path : detailedPath;
		if (!steps.isEmpty()) {
			label.append(" ["); //$NON-NLS-1$
			for (int i = 0; i < steps.size(); i++) {
				label.append(i > 0 ? " | " : "").append(steps.get(i)); //$NON-NLS-1$ //$NON-NLS-2$
			}
			label.append(']');
		}
		return label.toString();
	}

	@Override
	public String getLabelWithVariables() {
		return getLabel();
	}

	/**
	 * A hidden (ignored) result no longer shows its markers.
	 */
	@Override
	public void setVisible(boolean visible) {
		// Showing the result again does not recreate markers; they are only ever removed.
		super.setVisible(visible);
		if (!visible) {
			removeMarkers();
		}
	}

	@Override
	public void dispose() {
		// Markers are deleted before the framework disposes the result.
		removeMarkers();
		super.dispose();
	}

	/**
	 * Detailed steps carry no marker, so only the error location and the path are visited. A
	 * second call is harmless because removeMarker tests for null and existence.
	 */
	private void removeMarkers() {
		errorLocation.removeMarker();
		for (MarkerPathElement element : path) {
			element.removeMarker();
		}
	}
}
