// Stand-in for the PL/I application model element MacroXIncludeStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroXIncludeStatement.
 */
public interface MacroXIncludeStatement extends PLINode {
}
