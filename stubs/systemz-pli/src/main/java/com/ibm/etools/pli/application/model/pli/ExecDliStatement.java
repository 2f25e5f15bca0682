// Stand-in for the PL/I application model element ExecDliStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ExecDliStatement.
 */
public interface ExecDliStatement extends PLINode {
}
