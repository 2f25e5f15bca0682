package com.ibm.rsar.analysis.metrics.oo;

import com.ibm.rsar.analysis.metrics.core.AbstractMetricsProvider;
import com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel;

/**
 * This is the parent class for OO metrics providers. 
 *
 */
public abstract class AbstractOOMetricsProvider extends AbstractMetricsProvider {

	/**
	 * The metrics model used by this provider
	 */
	protected AbstractOOMetricsModel model;
	
	/**
	 * Returns the data model for this provider
	 * @return the metrics model for this provider
	 */
	public AbstractOOMetricsModel getModel() {
		// Null until a subclass assigns it; this class never creates a model.
		return model;
	}
	
}
