// Stand-in for the PL/I application model element MacroSelectStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroSelectStatement.
 */
public interface MacroSelectStatement extends PLINode {
}
