// Stand-in for the PL/I application model element ExitStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ExitStatement.
 */
public interface ExitStatement extends PLINode {
}
