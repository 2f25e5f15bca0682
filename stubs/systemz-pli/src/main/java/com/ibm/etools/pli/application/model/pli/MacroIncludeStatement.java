// Stand-in for the PL/I application model element MacroIncludeStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroIncludeStatement.
 */
public interface MacroIncludeStatement extends PLINode {
}
