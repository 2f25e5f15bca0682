// Stand-in for the PL/I application model element MacroAssignmentStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element MacroAssignmentStatement.
 */
public interface MacroAssignmentStatement extends PLINode {
}
