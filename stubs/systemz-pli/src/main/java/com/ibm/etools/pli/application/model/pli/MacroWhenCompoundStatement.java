// Stand-in for the PL/I application model element MacroWhenCompoundStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroWhenCompoundStatement.
 */
public interface MacroWhenCompoundStatement extends PLINode {
}
