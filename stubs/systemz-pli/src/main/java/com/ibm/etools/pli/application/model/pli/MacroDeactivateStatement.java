// Stand-in for the PL/I application model element MacroDeactivateStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroDeactivateStatement.
 */
public interface MacroDeactivateStatement extends PLINode {
}
