package com.ibm.rsar.analysis.metrics.oo.info;

/**
 * The data holder to hold information on Objetc Oriented code
 *
 */
public class OOInheritanceInfo {

	private int inheritanceDepth;

	/**
	 * Default constructor.
	 */
	public OOInheritanceInfo() {
	}

	/**
	 * @return the inheritanceDepth
	 */
	public int getInheritanceDepth() {
		return inheritanceDepth;
	}

	/**
	 * @param inheritanceDepth the inheritanceDepth to set
	 */
	public void setInheritanceDepth(int inheritanceDepth) {
		// Stored as given; no check against negative values.
		this.inheritanceDepth = inheritanceDepth;
	}
}
