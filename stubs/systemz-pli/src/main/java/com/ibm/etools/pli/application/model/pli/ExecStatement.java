// Stand-in for the PL/I application model element ExecStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ExecStatement.
 */
public interface ExecStatement extends PLINode {
}
