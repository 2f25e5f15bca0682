package com.ibm.rsar.analysis.metrics.core.info;

/**
 * Both complexity measures are returned as whole-number counts.
 */
public interface IComplexityInfo {

	/**
	 * @return Returns the conditionalComplexity.
	 */
	public abstract int getConditionalComplexity();

	/**
	 * @return Returns the operatorComplexity.
	 */
	public abstract int getOperatorComplexity();

}
