// Stand-in for the PL/I application model element FreeOption (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element FreeOption.
 */
public interface FreeOption extends PLINode {
}
