package com.ibm.rsar.analysis.metrics.oo.info;

import com.ibm.rsar.analysis.metrics.core.info.IBlockDepthInfo;

/**
 * Java Block Depth Info implementation
 *
 */
public class OOBlockDepthInfo implements IBlockDepthInfo{

	private int count;
	/**
	 * Holds a running total of depths, not an average; a caller would divide by the method count
	 * to get a mean.
	 */
	private double blockDepth;

	/**
	 * Constructor.
	 */
	public OOBlockDepthInfo() {
	}
	
	/* 
	 * @see com.ibm.rsar.analysis.metrics.core.info.IBlockDepthInfo#getBlockDepth()
	 */
	public double getBlockDepth() {
		return blockDepth;
	}

	/**
	 * @param blockDepth the blockDepth to set
	 */
	public void setBlockDepth(double blockDepth) {
		this.blockDepth = blockDepth;
	}

	/**
	 * @param count the count to set
	 */
	public void setBlockDepthMethodCount(int count) {
		// Replaces the count outright, discarding anything added so far.
		this.count = count;
	}

	/* (non-Javadoc)
	 * @see com.ibm.rsar.analysis.metrics.core.info.IBlockDepthInfo#getBlockDepthMethodCount()
	 */
	public int getBlockDepthMethodCount(){
		return this.count;
	}
	// incremental change methods

	/**
	 * Adds the input int to the current method count.
	 * @param amountToAdd the int to add
	 */
	public void addBlockDepthMethodCount(int amountToAdd){
		// No bound check; negative amounts lower the count and large totals can wrap past the int
		// range.
		this.count += amountToAdd;
	}
	
	/**
	 * Adds a double to the current block depth.
	 * @param depth the double to add
	 */
	public void addBlockDepth(double depth){
		// Accumulates, so adding 2.0 and then 3.0 to a fresh instance gives 5.0.
		this.blockDepth += depth;
	}
}
