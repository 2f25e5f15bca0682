package com.ibm.rsar.analysis.beam.core.result;

import org.eclipse.core.resources.IFile;

/**
 * One place of a BEAM complaint: the error location or a step of the path that leads to it.
 */
public class PathElement {

	private final IFile file;

	private final int line;

	private final int start;

	private final int end;

	private final String message;

	/**
	 * The only mutable field. It is null for an error location until setOwner.
	 */
	private BEAMAnalysisResult beamResult;

	/**
	 * Constructor
	 * 
	 * @param result the result the place belongs to, or null until {@link #setOwner(BEAMAnalysisResult)}
	 * @param file the file of the place
	 * @param line the 1-based line
	 * @param start the offset where the line's text starts, or -1
	 * @param end the offset just after the line's text, or -1
	 * @param msg the BEAM message of the place
	 */
	public PathElement(BEAMAnalysisResult result, IFile file, int line, int start, int end, String msg) {
		// No argument is checked, but toString needs a non-null file.
		this.beamResult = result;
		this.file = file;
		this.line = line;
		this.start = start;
		this.end = end;
		this.message = msg;
	}

	public IFile getFile() {
		return file;
	}

	/**
	 * @return the 1-based line
	 */
	public int getLine() {
		return line;
	}

	public int getStart() {
		return start;
	}

	/**
	 * @return the offset just after the place (exclusive)
	 */
	public int getEnd() {
		return end;
	}

	public String getMessage() {
		return message;
	}

	public BEAMAnalysisResult getBeamResult() {
		return beamResult;
	}

	public void setOwner(BEAMAnalysisResult result) {
		this.beamResult = result;
	}

	/**
	 * @return "file:line: message"
	 */
	@Override
	public String toString() {
		return file.getName() + ":" + line + ": " + message; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
