// Stand-in for HalsteadInfo of the z/OS PL/I metrics data model (no registry serves it): Halstead's counts and measures.
package com.ibm.systemz.pl1.metrics.core.data.util;

/**
 * Halstead's operator and operand counts of an element and the measures derived from them.
 */
public class HalsteadInfo {
	private int operatorCount;
	private int operandCount;
	private int uniqueOperatorCount;
	private int uniqueOperandCount;
	private int programLength;
	private double programLevel;
	private int programVocabulary;
	private double programVolume;
	private double difficulty;
	private double implementationEffort;
	private double implementationTime;
	private double numberOfDeliveredBugs;

	public int getOperatorCount() {
		return operatorCount;
	}

	public void setOperatorCount(int operatorCount) {
		this.operatorCount = operatorCount;
	}

	public int getOperandCount() {
		return operandCount;
	}

	public void setOperandCount(int operandCount) {
		this.operandCount = operandCount;
	}

	public int getUniqueOperatorCount() {
		return uniqueOperatorCount;
	}

	public void setUniqueOperatorCount(int uniqueOperatorCount) {
		this.uniqueOperatorCount = uniqueOperatorCount;
	}

	public int getUniqueOperandCount() {
		return uniqueOperandCount;
	}

	public void setUniqueOperandCount(int uniqueOperandCount) {
		this.uniqueOperandCount = uniqueOperandCount;
	}

	public int getProgramLength() {
		return programLength;
	}

	public void setProgramLength(int programLength) {
		this.programLength = programLength;
	}

	public double getProgramLevel() {
		return programLevel;
	}

	public void setProgramLevel(double programLevel) {
		this.programLevel = programLevel;
	}

	public int getProgramVocabulary() {
		return programVocabulary;
	}

	public void setProgramVocabulary(int programVocabulary) {
		this.programVocabulary = programVocabulary;
	}

	public double getProgramVolume() {
		return programVolume;
	}

	public void setProgramVolume(double programVolume) {
		this.programVolume = programVolume;
	}

	public double getDifficulty() {
		return difficulty;
	}

	public void setDifficulty(double difficulty) {
		this.difficulty = difficulty;
	}

	public double getImplementationEffort() {
		return implementationEffort;
	}

	public void setImplementationEffort(double implementationEffort) {
		this.implementationEffort = implementationEffort;
	}

	public double getImplementationTime() {
		return implementationTime;
	}

	public void setImplementationTime(double implementationTime) {
		this.implementationTime = implementationTime;
	}

	public double getNumberOfDeliveredBugs() {
		return numberOfDeliveredBugs;
	}

	public void setNumberOfDeliveredBugs(double numberOfDeliveredBugs) {
		this.numberOfDeliveredBugs = numberOfDeliveredBugs;
	}

	/**
	 * Adds the counts and measures of another element (a child's) to these.
	 */
	public void add(HalsteadInfo other) {
		operatorCount += other.operatorCount;
		operandCount += other.operandCount;
		uniqueOperatorCount += other.uniqueOperatorCount;
		uniqueOperandCount += other.uniqueOperandCount;
		programLength += other.programLength;
		programLevel += other.programLevel;
		programVocabulary += other.programVocabulary;
		programVolume += other.programVolume;
		difficulty += other.difficulty;
		implementationEffort += other.implementationEffort;
		implementationTime += other.implementationTime;
		numberOfDeliveredBugs += other.numberOfDeliveredBugs;
	}

	/**
	 * @return true when no operator or operand was counted
	 */
	public boolean isEmpty() {
		return programLength == 0;
	}
}
