// Stand-in for the PL/I application model element CancelThreadStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element CancelThreadStatement.
 */
public interface CancelThreadStatement extends PLINode {
}
