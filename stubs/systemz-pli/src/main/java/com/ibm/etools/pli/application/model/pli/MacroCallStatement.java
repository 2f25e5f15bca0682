// Stand-in for the PL/I application model element MacroCallStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroCallStatement.
 */
public interface MacroCallStatement extends PLINode {
}
