// Stand-in for the PL/I application model element MacroGoToStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroGoToStatement.
 */
public interface MacroGoToStatement extends PLINode {
}
