package com.ibm.rsar.analysis.metrics.core.info;

/**
 * Marker interface used to describe information associated to a maintainability
 * metrics.
 * 
 */
public interface IMaintainabilityInfo {

}
