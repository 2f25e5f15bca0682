// Stand-in for the PL/I application model element WaitStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element WaitStatement.
 */
public interface WaitStatement extends PLINode {
}
