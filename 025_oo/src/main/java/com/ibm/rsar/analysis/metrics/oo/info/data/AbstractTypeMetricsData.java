package com.ibm.rsar.analysis.metrics.oo.info.data;

import com.ibm.rsar.analysis.metrics.core.data.MetricsData;

/**
 * OO Implementation of the Interface for type LOC data
 */
public abstract class AbstractTypeMetricsData implements MetricsData{

	private int attributeCount;
	
	/**
	 * Constructor
	 * @param attributes the number of attributes of the type
	 */
	public AbstractTypeMetricsData( int attributes) {
		// Fixed at construction; there is no setter.
		this.attributeCount = attributes;
	}
	
	/**
	 * @return the number of attributes of the type
	 */
	public int getAttributeCount() {
		return attributeCount;
	}
}
