/*
 * Declares an empty public class with no fields or methods.
 */
package com.ibm.rsar.analysis.metrics.cpp;

public class CppMetricsResource_DELETETHIS {

}
