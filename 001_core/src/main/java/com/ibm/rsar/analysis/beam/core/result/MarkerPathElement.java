package com.ibm.rsar.analysis.beam.core.result;

import com.ibm.rsaz.analysis.core.logging.Log;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;

/**
 * A place of a BEAM complaint shown by a problem marker of the given type on its line: the error
 * location, or a step of the path in user code.
 */
public class MarkerPathElement extends PathElement {

	/**
	 * Null when creating the marker failed, or after removeMarker.
	 */
	private IMarker marker;

	/**
	 * Constructor for the error location, whose result is set later.
	 * 
	 * @param markerType the marker type (a severity marker of the analysis framework)
	 * @see PathElement#PathElement(BEAMAnalysisResult, IFile, int, int, int, String)
	 */
	public MarkerPathElement(IFile file, int line, int start, int end, String msg, String markerType) {
		// The owner stays null until setOwner is called.
		this(null, file, line, start, end, msg, markerType);
	}

	/**
	 * Constructor for a path step.
	 * 
	 * @param markerType the marker type (a severity marker of the analysis framework)
	 * @see PathElement#PathElement(BEAMAnalysisResult, IFile, int, int, int, String)
	 */
	public MarkerPathElement(BEAMAnalysisResult result, IFile file, int line, int start, int end, String msg,
			String markerType) {
		super(result, file, line, start, end, msg);
		try {
			// A CoreException is logged. It leaves marker null, or set with only the attributes
			// written before the failure.
			marker = file.createMarker(markerType);
			marker.setAttribute(IMarker.LINE_NUMBER, line);
			// Offsets are written only when both are known and ordered. With start -1 the marker
			// marks the line alone.
			if (start >= 0 && end >= start) {
				marker.setAttribute(IMarker.CHAR_START, start);
				marker.setAttribute(IMarker.CHAR_END, end);
			}
			if (msg != null) {
				marker.setAttribute(IMarker.MESSAGE, msg);
			}
			// Severity follows the suffix of the type name: "...SevereMarker" is an error,
			// "...WarningMarker" a warning, and any other type is info.
			marker.setAttribute(IMarker.SEVERITY, markerType.endsWith("SevereMarker") ? IMarker.SEVERITY_ERROR //$NON-NLS-1$
					: markerType.endsWith("WarningMarker") ? IMarker.SEVERITY_WARNING : IMarker.SEVERITY_INFO); //$NON-NLS-1$
		}
		catch (CoreException e) {
			Log.severe(e.getLocalizedMessage(), e);
		}
	}

	/**
	 * @return the problem marker of the place, or null
	 */
	public IMarker getMarker() {
		return marker;
	}

	/**
	 * Deletes the problem marker of the place.
	 */
	public void removeMarker() {
		try {
			// exists skips markers already deleted elsewhere, for example together with their
			// file.
			if (marker != null && marker.exists()) {
				marker.delete();
			}
		}
		catch (CoreException e) {
			Log.severe(e.getLocalizedMessage(), e);
		}
		// Cleared even when delete failed, so later calls do nothing.
		marker = null;
	}
}
