// Stand-in for the PL/I application model element ProcedureBlock (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ProcedureBlock.
 */
public interface ProcedureBlock extends PLINode {
}
