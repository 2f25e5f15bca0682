// Stand-in for the PL/I application model element MacroNoteStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroNoteStatement.
 */
public interface MacroNoteStatement extends PLINode {
}
