// Stand-in for the PL/I application model element MacroIfStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroIfStatement.
 */
public interface MacroIfStatement extends PLINode {
}
