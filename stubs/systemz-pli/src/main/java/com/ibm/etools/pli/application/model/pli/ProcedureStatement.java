// Stand-in for the PL/I application model element ProcedureStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ProcedureStatement.
 */
public interface ProcedureStatement extends PLINode {
}
