// Stand-in for CyclomaticComplexityInfo of the z/OS PL/I metrics data model (no registry serves it): McCabe's cyclomatic complexity.
package com.ibm.systemz.pl1.metrics.core.data.util;

/**
 * The cyclomatic complexity of an element (for a folder, project or root: the sum over its files).
 */
public class CyclomaticComplexityInfo {
	private int baseComplexity;

	public int getBaseComplexity() {
		return baseComplexity;
	}

	public void setBaseComplexity(int baseComplexity) {
		this.baseComplexity = baseComplexity;
	}

	/**
	 * @return true when no complexity was measured
	 */
	public boolean isEmpty() {
		return baseComplexity == 0;
	}
}
