// Stand-in for the PL/I application model element MacroReplaceStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroReplaceStatement.
 */
public interface MacroReplaceStatement extends PLINode {
}
