// Stand-in for the PL/I application model element ActivatePart (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ActivatePart.
 */
public interface ActivatePart extends PLINode {
}
