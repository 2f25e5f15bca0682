// Stand-in for the PL/I application model element OnStatementSystemUnit (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element OnStatementSystemUnit.
 */
public interface OnStatementSystemUnit extends PLINode {
}
