// Stand-in for the PL/I application model element Allocation (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element Allocation.
 */
public interface Allocation extends PLINode {
}
