package com.ibm.rsar.analysis.beam.core.result;

import org.eclipse.core.resources.IFile;

/**
 * A step of the detailed path of a BEAM complaint, without a marker.
 */
public class SimplePathElement extends PathElement {

	/**
	 * Constructor
	 * 
	 * @see PathElement#PathElement(BEAMAnalysisResult, IFile, int, int, int, String)
	 */
	public SimplePathElement(BEAMAnalysisResult result, IFile file, int line, int start, int end, String msg) {
		// Creates no marker, so a hidden or disposed result has nothing of this step to delete.
		super(result, file, line, start, end, msg);
	}
}
