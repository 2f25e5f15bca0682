// Stand-in for the PL/I application model element XDefineStructureStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element XDefineStructureStatement.
 */
public interface XDefineStructureStatement extends PLINode {
}
