// Stand-in for the PL/I application model element CloseStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element CloseStatement.
 */
public interface CloseStatement extends PLINode {
}
