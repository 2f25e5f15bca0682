// Stand-in for the PL/I application model element NodeReference (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element NodeReference.
 */
public interface NodeReference extends PLINode {
}
