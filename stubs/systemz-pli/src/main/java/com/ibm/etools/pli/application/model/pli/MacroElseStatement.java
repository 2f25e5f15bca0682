// Stand-in for the PL/I application model element MacroElseStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroElseStatement.
 */
public interface MacroElseStatement extends PLINode {
}
