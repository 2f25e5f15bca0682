// Stand-in for the PL/I application model element IfStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element IfStatement.
 */
public interface IfStatement extends PLINode {
}
