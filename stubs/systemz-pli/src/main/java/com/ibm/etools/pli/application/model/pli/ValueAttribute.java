// Stand-in for the PL/I application model element ValueAttribute (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ValueAttribute.
 */
public interface ValueAttribute extends PLINode {
}
