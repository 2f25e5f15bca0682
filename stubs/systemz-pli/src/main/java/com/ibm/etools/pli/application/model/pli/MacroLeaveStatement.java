// Stand-in for the PL/I application model element MacroLeaveStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroLeaveStatement.
 */
public interface MacroLeaveStatement extends PLINode {
}
