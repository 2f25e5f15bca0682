// Stand-in for the PL/I application model element PLIName (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element PLIName.
 */
public interface PLIName extends PLINode {
}
