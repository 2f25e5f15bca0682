// Stand-in for the PL/I application model element MacroProcedureBlock (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroProcedureBlock.
 */
public interface MacroProcedureBlock extends PLINode {
}
