// Stand-in for the PL/I application model element MacroDoStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroDoStatement.
 */
public interface MacroDoStatement extends PLINode {
}
