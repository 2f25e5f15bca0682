// Stand-in for the PL/I application model element MacroProcedureStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroProcedureStatement.
 */
public interface MacroProcedureStatement extends PLINode {
}
