// Stand-in for the PL/I application model element MacroNullStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroNullStatement.
 */
public interface MacroNullStatement extends PLINode {
}
