package com.ibm.rsar.analysis.metrics.oo.info;

import com.ibm.rsar.analysis.metrics.core.info.IComplexityInfo;

/**
 * The Java Complexity Information class to hold the complexity attribute information
 * 
 */
public class OOComplexityInfo implements IComplexityInfo{

	private int baseComplexity;
	private int caseComplexity;
	private int conditionalComplexity;
	private int catchComplexity;
	private int operatorComplexity;
	private int cyclomaticMethodCount;

	/**
	 * Constructor.
	 */
	public OOComplexityInfo() {
	}

	/* 
	 * @see com.ibm.rsar.analysis.metrics.core.info.IComplexityInfo#getConditionalComplexity()
	 */
	public int getConditionalComplexity() {
		return conditionalComplexity;
	}

	/* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.core.info.IComplexityInfo#getOperatorComplexity()
	 */
	public int getOperatorComplexity() {
		return operatorComplexity;
	}

	/* 
	 * @see com.ibm.rsar.analysis.metrics.core.info.IComplexityInfo#getBaseComplexity()
	 */
	public int getBaseComplexity() {
		return baseComplexity;
	}

	/* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.core.info.IComplexityInfo#getCaseComplexity()
	 */
	public int getCaseComplexity() {
		return caseComplexity;
	}

	/* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.core.info.IComplexityInfo#getCatchComplexity()
	 */
	public int getCatchComplexity() {
		return catchComplexity;
	}

	/* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.core.info.IComplexityInfo#getCyclomaticMethodCount()
	 */
	public int getCyclomaticMethodCount() {
		return cyclomaticMethodCount;
	}

	/**
	 * Adds the data of one complexity holder to another
	 * @param to the data to add to
	 * @param from the data to add
	 */
	public static void combineData(OOComplexityInfo to, OOComplexityInfo from) {	
		// helper to combine the two attribute holders
		to.addBaseComplexity(from.getBaseComplexity());
		// Every counter is summed field by field, so merging a holder with base 1 into one with
		// base 2 leaves base 3; the source is left unchanged.
		to.addCaseComplexity(from.getCaseComplexity());
		to.addCatchComplexity(from.getCatchComplexity());
		to.addConditionalComplexity(from.getConditionalComplexity());
		to.addOperatorComplexity(from.getOperatorComplexity());
		// A new counter must be added here too, or it is lost when holders are merged.
		to.addCyclomaticMethodCount(from.getCyclomaticMethodCount());
	}
	// increment values...
	
	/**
	 * Adds the input to the current baseComplexity property
	 * @param complexityIncrement the int value to add
	 */
	public void addBaseComplexity(int complexityIncrement){
		// All add methods accept negative values and can overflow int silently.
		this.baseComplexity +=  complexityIncrement;
	}
	
	/**
	 * Adds the input to the current caseComplexity property
	 * @param complexityIncrement the int value to add
	 */
	public void addCaseComplexity(int complexityIncrement){
		this.caseComplexity += complexityIncrement;
	}
	
	/**
	 * Adds the input to the current conditionalComplexity property
	 * @param complexityIncrement the int value to add
	 */
	public void addConditionalComplexity(int complexityIncrement){
		this.conditionalComplexity += complexityIncrement;
	}
	
	/**
	 * Adds the input to the current catchComplexity property
	 * @param complexityIncrement the int value to add
	 */
	public void addCatchComplexity(int complexityIncrement){
		this.catchComplexity += complexityIncrement;
	}

	/**
	 * Adds the input to the current operatorComplexity property
	 * @param complexityIncrement the int value to add
	 */
	public void addOperatorComplexity(int complexityIncrement){
		this.operatorComplexity += complexityIncrement;
	}
	
	/**
	 * Adds the input to the current cyclomaticMethodCount property
	 * @param complexityIncrement the int value to add
	 */
	public void addCyclomaticMethodCount(int complexityIncrement){
		this.cyclomaticMethodCount += complexityIncrement;
	}
}
