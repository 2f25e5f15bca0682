// Stand-in for the PL/I application model element FreeStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element FreeStatement.
 */
public interface FreeStatement extends PLINode {
}
