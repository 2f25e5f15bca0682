// Stand-in for the PL/I application model element ReinitStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ReinitStatement.
 */
public interface ReinitStatement extends PLINode {
}
