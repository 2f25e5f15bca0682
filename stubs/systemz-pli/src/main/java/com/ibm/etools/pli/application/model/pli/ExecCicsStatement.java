// Stand-in for the PL/I application model element ExecCicsStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ExecCicsStatement.
 */
public interface ExecCicsStatement extends PLINode {
}
