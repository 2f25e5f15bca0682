// Stand-in for the PL/I application model element MacroReturnStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroReturnStatement.
 */
public interface MacroReturnStatement extends PLINode {
}
