package com.ibm.rsar.analysis.metrics.oo.info;

import com.ibm.rsar.analysis.metrics.core.info.ICohesionInfo;

/**
 * The lack of cohesion values (LCOM1, LCOM2 and LCOM3) of an element
 */
public class OOCohesionInfo implements ICohesionInfo {

	/**
	 * LCOM1: the method pairs that share no attribute, less those that share one (at least 0)
	 */
	private int lcom1;

	/**
	 * LCOM2: one less the share of methods that use attributes
	 */
	private double lcom2;

	/**
	 * LCOM3: the Henderson-Sellers lack of cohesion
	 */
	private double lcom3;

	/**
	 * Constructor.
	 */
	public OOCohesionInfo() {
	}

	/**
	 * @param value the value to add to LCOM1
	 */
	public void addLcom1(int value) {
		// The values start at zero and only add up, so a value measured in several parts is the
		// sum of its parts.
		this.lcom1 += value;
	}

	/**
	 * @param value the value to add to LCOM2
	 */
	public void addLcom2(double value) {
		// Double sums round at each step, so parts added in another order can differ in the last
		// digits.
		this.lcom2 += value;
	}

	/**
	 * @param value the value to add to LCOM3
	 */
	public void addLcom3(double value) {
		this.lcom3 += value;
	}

	public int getLcom1() {
		return this.lcom1;
	}

	public double getLcom2() {
		return this.lcom2;
	}

	public double getLcom3() {
		return this.lcom3;
	}
}
