// Stand-in for the PL/I application model element OnStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element OnStatement.
 */
public interface OnStatement extends PLINode {
}
