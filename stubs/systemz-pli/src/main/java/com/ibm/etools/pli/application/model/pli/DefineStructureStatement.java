// Stand-in for the PL/I application model element DefineStructureStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element DefineStructureStatement.
 */
public interface DefineStructureStatement extends PLINode {
}
