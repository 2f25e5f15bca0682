/*
 * Declares an empty interface that adds no methods, serving only as a type tag.
 */
package com.ibm.rsar.analysis.metrics.core.info;

public interface ILineInfo {

}
