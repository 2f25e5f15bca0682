// Stand-in for the PL/I application model element MacroActivateStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroActivateStatement.
 */
public interface MacroActivateStatement extends PLINode {
}
