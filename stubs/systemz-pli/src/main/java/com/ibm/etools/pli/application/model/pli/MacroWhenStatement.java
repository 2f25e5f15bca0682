// Stand-in for the PL/I application model element MacroWhenStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroWhenStatement.
 */
public interface MacroWhenStatement extends PLINode {
}
