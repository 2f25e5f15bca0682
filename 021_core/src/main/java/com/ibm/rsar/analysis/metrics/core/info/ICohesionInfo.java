package com.ibm.rsar.analysis.metrics.core.info;

/**
 * LCOM1 is an int count, while LCOM2 and LCOM3 are doubles.
 */
public interface ICohesionInfo {

	/**
	 * @return Returns the lcom1.
	 */
	public abstract int getLcom1();

	/**
	 * @return double
	 */
	public abstract double getLcom2();

	/**
	 * @return double
	 */
	public abstract double getLcom3();

}
