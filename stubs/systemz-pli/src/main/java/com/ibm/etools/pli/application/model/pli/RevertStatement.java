// Stand-in for the PL/I application model element RevertStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element RevertStatement.
 */
public interface RevertStatement extends PLINode {
}
