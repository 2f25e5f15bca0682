// Stand-in for the PL/I application model element IfElseCompoundStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element IfElseCompoundStatement.
 */
public interface IfElseCompoundStatement extends PLINode {
}
