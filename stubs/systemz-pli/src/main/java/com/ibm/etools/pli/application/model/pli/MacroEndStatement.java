// Stand-in for the PL/I application model element MacroEndStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroEndStatement.
 */
public interface MacroEndStatement extends PLINode {
}
