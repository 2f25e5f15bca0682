// Stand-in for the PL/I application model element WriteStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element WriteStatement.
 */
public interface WriteStatement extends PLINode {
}
