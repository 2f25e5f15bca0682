// Stand-in for the PL/I application model element MacroIfElseCompoundStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroIfElseCompoundStatement.
 */
public interface MacroIfElseCompoundStatement extends PLINode {
}
