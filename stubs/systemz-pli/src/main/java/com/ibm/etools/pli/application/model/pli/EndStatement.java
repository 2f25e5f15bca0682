// Stand-in for the PL/I application model element EndStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element EndStatement.
 */
public interface EndStatement extends PLINode {
}
