// Stand-in for the PL/I application model element MacroXInscanStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroXInscanStatement.
 */
public interface MacroXInscanStatement extends PLINode {
}
