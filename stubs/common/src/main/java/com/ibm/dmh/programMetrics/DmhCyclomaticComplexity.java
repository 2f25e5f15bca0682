// Stand-in for the program-metrics library com.ibm.dmh.programMetrics (no registry serves it): McCabe's cyclomatic complexity.
package com.ibm.dmh.programMetrics;

/**
 * McCabe's cyclomatic complexity V(G) of a program from its splitting nodes. The count given is the number of
 * decision (splitting) nodes plus one entry node per procedure division, so it already is V(G) = decisions + 1.
 */
public class DmhCyclomaticComplexity {
	private final int splittingNodesCount;

	public DmhCyclomaticComplexity(int splittingNodesCount) {
		this.splittingNodesCount = splittingNodesCount;
	}

	/** V(G): the splitting nodes counted with one entry per procedure division (never below 0). */
	public int getCyclomaticComplexity() {
		return Math.max(0, splittingNodesCount);
	}
}
