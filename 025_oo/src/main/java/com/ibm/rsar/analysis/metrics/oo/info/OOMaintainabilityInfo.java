package com.ibm.rsar.analysis.metrics.oo.info;

import com.ibm.rsar.analysis.metrics.core.info.IMaintainabilityInfo;

/**
 * The Java Maintainability Information class to hold the information for the maintainibility metric
 *
 */
public class OOMaintainabilityInfo implements IMaintainabilityInfo{

	/**
	 * Never read or written in this class; the interface contract is met without it.
	 */
	private double maintainability;

	/**
	 * Constructor.
	 */
	public OOMaintainabilityInfo() {
	}
}
