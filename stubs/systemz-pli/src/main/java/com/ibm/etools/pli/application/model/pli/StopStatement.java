// Stand-in for the PL/I application model element StopStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element StopStatement.
 */
public interface StopStatement extends PLINode {
}
