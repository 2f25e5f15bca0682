package com.ibm.rsar.analysis.metrics.oo.info;

import com.ibm.rsar.analysis.metrics.core.info.ILineInfo;

/**
 * Java Line Information class to hold information on lines attributes of Java
 *
 */
public class OOLineInfo implements ILineInfo{

	private int totalLines;
	private int linesWithCode;
	private int functionLinesWithCode;
	private int emptyLines;
	private int endOfLineComments;
	private int lineComments;
	private int totalComments;

	/**
	 * Increments the totalLines count by the input amount
	 * @param lines the lines to add
	 */
	public void addTotalLines(int lines){
		// Counters only accumulate; there is no setter or reset, so a fresh instance is needed for
		// each element.
		this.totalLines+=lines;
	}
	
	/**
	 * Increments the linesWithCode count by the input amount
	 * @param lines the lines to add
	 */
	public void addLinesWithCode(int lines){
		this.linesWithCode+=lines;
	}
	
	/**
	 * Increments the functionLinesWithCode count by the input amount
	 * @param lines the lines to add
	 */
	public void addFunctionLinesWithCode(int lines){
		// Kept separately from linesWithCode; neither counter is derived from the other here.
		this.functionLinesWithCode+=lines;
	}
	
	/**
	 * Increments the emptyLines count by the input amount
	 * @param lines the lines to add
	 */
	public void addEmptyLines(int lines){
		this.emptyLines+=lines;
	}
	
	/**
	 * Increments the endOfLineComments count by the input amount
	 * @param comments the comments to add
	 */
	public void addEndOfLineComments(int comments){
		this.endOfLineComments+= comments;
	}
	
	/**
	 * Increments the lineComments count by the input amount
	 * @param comments the comments to add
	 */
	public void addLineComments(int comments){
		this.lineComments+= comments;
	}
	
	/**
	 * Increments the totalComments count by the input amount
	 * @param comments the comments to add
	 */
	public void addTotalComments(int comments){
		// Not computed from the line and end-of-line comment counts; the caller must add it
		// explicitly.
		this.totalComments +=comments;
	}

	/* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.core.info.ILineInfo#getTotalLines()
	 */
	public int getTotalLines() {
		return totalLines;
	}

	/* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.core.info.ILineInfo#getLinesWithCode()
	 */
	public int getLinesWithCode() {
		return linesWithCode;
	}

	/* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.core.info.ILineInfo#getFunctionLinesWithCode()
	 */
	public int getFunctionLinesWithCode() {
		return functionLinesWithCode;
	}

	/* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.core.info.ILineInfo#getEmptyLines()
	 */
	public int getEmptyLines() {
		return emptyLines;
	}

	/* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.core.info.ILineInfo#getEndOfLineComments()
	 */
	public int getEndOfLineComments() {
		return endOfLineComments;
	}

	/* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.core.info.ILineInfo#getLineComments()
	 */
	public int getLineComments() {
		return lineComments;
	}

	/* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.core.info.ILineInfo#getTotalComments()
	 */
	public int getTotalComments() {
		return totalComments;
	}
	
}
