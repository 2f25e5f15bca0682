// Stand-in for the PL/I application model element ReturnStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ReturnStatement.
 */
public interface ReturnStatement extends PLINode {
}
