// Stand-in for the PL/I application model element OnCompoundStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element OnCompoundStatement.
 */
public interface OnCompoundStatement extends PLINode {
}
