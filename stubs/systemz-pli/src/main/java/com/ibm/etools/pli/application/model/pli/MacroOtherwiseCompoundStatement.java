// Stand-in for the PL/I application model element MacroOtherwiseCompoundStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroOtherwiseCompoundStatement.
 */
public interface MacroOtherwiseCompoundStatement extends PLINode {
}
