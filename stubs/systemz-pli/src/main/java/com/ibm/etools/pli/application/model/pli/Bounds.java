// Stand-in for the PL/I application model element Bounds (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element Bounds.
 */
public interface Bounds extends PLINode {
}
