// Stand-in for the PL/I application model element DeleteStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element DeleteStatement.
 */
public interface DeleteStatement extends PLINode {
}
