// Stand-in for the PL/I application model element Bound (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element Bound.
 */
public interface Bound extends PLINode {
}
