// Stand-in for the PL/I application model element CallStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element CallStatement.
 */
public interface CallStatement extends PLINode {
}
