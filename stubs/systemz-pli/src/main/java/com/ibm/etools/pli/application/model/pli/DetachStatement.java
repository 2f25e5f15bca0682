// Stand-in for the PL/I application model element DetachStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element DetachStatement.
 */
public interface DetachStatement extends PLINode {
}
