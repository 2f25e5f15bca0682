package com.ibm.rsar.analysis.metrics.core.info;

/**
 * Implementations must report total counts that are at least their unique counts, since every
 * unique item occurs at least once.
 */
public interface IHalsteadInfo {
	/**
	 * Retrieves operand count
	 * 
	 * @return The number of operand
	 */
	public abstract int getOperandCount();

	/**
	 * Retrieves operator count
	 * 
	 * @return The number of operator
	 */
	public abstract int getOperatorCount();

	/**
	 * Retrieves Unique operand count
	 * 
	 * @return The number of unique operand
	 */
	public abstract int getUniqueOperandCount();

	/**
	 * Retrieves Unique operator count
	 * 
	 * @return The number of unique operator
	 */
	public abstract int getUniqueOperatorCount();
}
