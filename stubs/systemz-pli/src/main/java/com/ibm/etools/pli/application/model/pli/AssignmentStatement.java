// Stand-in for the PL/I application model element AssignmentStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element AssignmentStatement.
 */
public interface AssignmentStatement extends PLINode {
}
