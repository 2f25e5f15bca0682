// Stand-in for the PL/I application model element DimensionAttribute (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element DimensionAttribute.
 */
public interface DimensionAttribute extends PLINode {
}
