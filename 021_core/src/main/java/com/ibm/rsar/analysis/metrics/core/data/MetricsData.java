package com.ibm.rsar.analysis.metrics.core.data;

/**
 * Simple interface for marker information. Does not contain any method, only
 * used to identify data that will be used in measurement type element analysis
 * context information.
 * 
 * 
 */
public interface MetricsData {

}
