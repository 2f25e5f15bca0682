// Stand-in for the PL/I application model element ProcedureOption (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ProcedureOption.
 */
public interface ProcedureOption extends PLINode {
}
