// Stand-in for the PL/I application model element MacroIterateStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroIterateStatement.
 */
public interface MacroIterateStatement extends PLINode {
}
