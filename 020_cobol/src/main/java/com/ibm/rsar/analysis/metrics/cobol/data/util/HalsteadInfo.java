/*
 * Stores the Halstead counts and measures for one element: four counts and two sizes as ints, and
 * six measures as doubles. Each value has a getter, a setter that replaces it and an add method
 * that adds to it, all starting from 0. No method computes one value from another, so changing a
 * count leaves every dependent measure as it was.
 */
package com.ibm.rsar.analysis.metrics.cobol.data.util;

/**
 * Holds the halstead information for cobol metrics.
 */
public class HalsteadInfo {

    public static final String COPY_RIGHT = "  Licensed Materials - Property of Acme, 5724-T07, Copyright Acme Ltd. 2014 All rights reserved.  "
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$

    private int operandCount;
    private int operatorCount;
    private int uniqueOperandCount;
    private int uniqueOperatorCount;
    /**
     * Not derived here from the four counts. With 10 operators and 12 operands set, this stays 0
     * until setProgramLength or addProgramLength is called.
     */
    private int programLength;
    /**
     * Also stored as given: setting 4 unique operators and 5 unique operands leaves this at 0.
     */
    private int programVocabulary;
    private double difficulty;
    private double implementationEffort;
    private double implementationTime;
    private double programVolume;
    private double programLevel;
    private double numberOfDeliveredBugs;

    public int getOperandCount() {
        return operandCount;
    }

    public void setOperandCount(int operandCount) {
        this.operandCount = operandCount;
    }

    /**
     * Adds to the running total, so addOperandCount(3) then addOperandCount(4) on a fresh object
     * gives 7. Int addition wraps past Integer.MAX_VALUE.
     */
    public void addOperandCount(int operandCount) {
        this.operandCount += operandCount;
    }

    public int getOperatorCount() {
        return operatorCount;
    }

    public void setOperatorCount(int operatorCount) {
        this.operatorCount = operatorCount;
    }

    public void addOperatorCount(int operatorCount) {
        this.operatorCount += operatorCount;
    }

    public int getUniqueOperandCount() {
        return uniqueOperandCount;
    }

    public void setUniqueOperandCount(int uniqueOperandCount) {
        this.uniqueOperandCount = uniqueOperandCount;
    }

    /**
     * Adding the distinct counts of two elements sums them, so two elements with 5 distinct
     * operands each give 10, even if they share the same operands.
     */
    public void addUniqueOperandCount(int uniqueOperandCount) {
        this.uniqueOperandCount += uniqueOperandCount;
    }

    public int getUniqueOperatorCount() {
        return uniqueOperatorCount;
    }

    public void setUniqueOperatorCount(int uniqueOperatorCount) {
        this.uniqueOperatorCount = uniqueOperatorCount;
    }

    public void addUniqueOperatorCount(int uniqueOperatorCount) {
        this.uniqueOperatorCount += uniqueOperatorCount;
    }

    public double getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(double difficulty) {
        this.difficulty = difficulty;
    }

    /**
     * Like every double add method here, this sums: two values of 2.5 give 5.0, not their mean.
     */
    public void addDifficulty(double difficulty) {
        this.difficulty += difficulty;
    }

    public double getImplementationEffort() {
        return implementationEffort;
    }

    public void setImplementationEffort(double implementationEffort) {
        this.implementationEffort = implementationEffort;
    }

    public void addImplementationEffort(double implementationEffort) {
        this.implementationEffort += implementationEffort;
    }

    public double getImplementationTime() {
        return implementationTime;
    }

    public void setImplementationTime(double implementationTime) {
        this.implementationTime = implementationTime;
    }

    public void addImplementationTime(double implementationTime) {
        this.implementationTime += implementationTime;
    }

    /**
     * Held as a double, so a fractional value such as 0.3 is kept as given.
     */
    public double getNumberOfDeliveredBugs() {
        return numberOfDeliveredBugs;
    }

    public void setNumberOfDeliveredBugs(double numberOfDeliveredBugs) {
        this.numberOfDeliveredBugs = numberOfDeliveredBugs;
    }

    public void addNumberOfDeliveredBugs(double numberOfDeliveredBugs) {
        this.numberOfDeliveredBugs += numberOfDeliveredBugs;
    }

    public int getProgramLength() {
        return programLength;
    }

    public void setProgramLength(int programLength) {
        this.programLength = programLength;
    }

    public void addProgramLength(int programLength) {
        this.programLength += programLength;
    }

    /**
     * Stored on its own and not tied to difficulty, so setting one never changes the other.
     */
    public double getProgramLevel() {
        return programLevel;
    }

    public void setProgramLevel(double programLevel) {
        this.programLevel = programLevel;
    }

    public void addProgramLevel(double programLevel) {
        this.programLevel += programLevel;
    }

    public int getProgramVocabulary() {
        return programVocabulary;
    }

    public void setProgramVocabulary(int programVocabulary) {
        this.programVocabulary = programVocabulary;
    }

    public void addProgramVocabulary(int programVocabulary) {
        this.programVocabulary += programVocabulary;
    }

    public double getProgramVolume() {
        return programVolume;
    }

    public void setProgramVolume(double programVolume) {
        this.programVolume = programVolume;
    }

    public void addProgramVolume(double programVolume) {
        this.programVolume += programVolume;
    }

}
