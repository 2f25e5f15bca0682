package com.ibm.rsar.analysis.metrics.core.info;

/**
 * Depth is a double, so it can hold averaged or fractional values.
 */
public interface IBlockDepthInfo {

	/**
	 * @param blockDepth The nestedBlockDepth to set.
	 */
	public abstract void setBlockDepth(double blockDepth);

	/**
	 * @return Returns the nestedBlockDepth.
	 */
	public abstract double getBlockDepth();

}
