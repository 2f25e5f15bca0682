// Stand-in for LineInfo of the z/OS PL/I metrics data model (no registry serves it): line counts and maintainability index.
package com.ibm.systemz.pl1.metrics.core.data.util;

/**
 * The lines with code of an element and its maintainability index.
 */
public class LineInfo {
	private int linesWithCode;
	private double maintainabilityIndex;

	public int getLinesWithCode() {
		return linesWithCode;
	}

	public void setLinesWithCode(int linesWithCode) {
		this.linesWithCode = linesWithCode;
	}

	public double getMaintainabilityIndex() {
		return maintainabilityIndex;
	}

	public void setMaintainabilityIndex(double maintainabilityIndex) {
		this.maintainabilityIndex = maintainabilityIndex;
	}

	/**
	 * @return true when no line with code was measured
	 */
	public boolean isEmpty() {
		return linesWithCode == 0;
	}
}
