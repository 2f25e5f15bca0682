// Stand-in for the program-metrics library com.ibm.dmh.programMetrics (no registry serves it): Halstead's software science measures.
package com.ibm.dmh.programMetrics;

/**
 * Halstead's measures from the distinct operators n1, distinct operands n2, total operators N1 and total
 * operands N2: vocabulary n = n1 + n2, length N = N1 + N2, calculated length N^ = n1 log2 n1 + n2 log2 n2,
 * volume V = N log2 n, difficulty D = (n1 / 2) (N2 / n2), effort E = D V, time T = E / 18 seconds and
 * delivered bugs B = E^(2/3) / 3000. A zero count gives 0 where a formula would divide by it or take its log.
 */
public class DmhHalsteadComplexityMeasures {
	private final int n1;
	private final int n2;
	private final int bigN1;
	private final int bigN2;

	public DmhHalsteadComplexityMeasures(int distinctOperators, int distinctOperands, int totalOperators, int totalOperands) {
		n1 = distinctOperators;
		n2 = distinctOperands;
		bigN1 = totalOperators;
		bigN2 = totalOperands;
	}

	private static double log2(int x) {
		return x <= 0 ? 0 : Math.log(x) / Math.log(2);
	}

	/** n = n1 + n2. */
	public int getProgramVocabulary() {
		return n1 + n2;
	}

	/** N = N1 + N2. */
	public int getProgramLength() {
		return bigN1 + bigN2;
	}

	/** N^ = n1 log2 n1 + n2 log2 n2. */
	public double getCalculatedProgramLength() {
		return n1 * log2(n1) + n2 * log2(n2);
	}

	/** V = N log2 n. */
	public double getVolume() {
		return getProgramLength() * log2(getProgramVocabulary());
	}

	/** D = (n1 / 2) (N2 / n2). */
	public double getDifficulty() {
		return n2 == 0 ? 0 : (n1 / 2.0) * ((double) bigN2 / n2);
	}

	/** E = D V. */
	public double getEffort() {
		return getDifficulty() * getVolume();
	}

	/** T = E / 18, in seconds (Stroud number 18). */
	public double getTimeRequiredToProgram() {
		return getEffort() / 18;
	}

	/** B = E^(2/3) / 3000. */
	public double getNumberOfDeliveredBugs() {
		return Math.pow(getEffort(), 2.0 / 3.0) / 3000;
	}
}
