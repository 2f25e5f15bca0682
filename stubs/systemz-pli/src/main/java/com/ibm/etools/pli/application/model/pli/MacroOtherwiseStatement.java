// Stand-in for the PL/I application model element MacroOtherwiseStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroOtherwiseStatement.
 */
public interface MacroOtherwiseStatement extends PLINode {
}
