// Stand-in for the PL/I application model element MacroInscanStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroInscanStatement.
 */
public interface MacroInscanStatement extends PLINode {
}
