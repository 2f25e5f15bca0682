// Stand-in for the PL/I application model element ReservedAttribute (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ReservedAttribute.
 */
public interface ReservedAttribute extends PLINode {
}
