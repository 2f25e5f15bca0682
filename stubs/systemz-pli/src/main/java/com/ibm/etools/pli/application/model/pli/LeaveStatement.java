// Stand-in for the PL/I application model element LeaveStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element LeaveStatement.
 */
public interface LeaveStatement extends PLINode {
}
