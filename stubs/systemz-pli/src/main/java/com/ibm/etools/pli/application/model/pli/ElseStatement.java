// Stand-in for the PL/I application model element ElseStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ElseStatement.
 */
public interface ElseStatement extends PLINode {
}
