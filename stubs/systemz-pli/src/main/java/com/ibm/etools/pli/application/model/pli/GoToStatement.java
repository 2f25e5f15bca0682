// Stand-in for the PL/I application model element GoToStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element GoToStatement.
 */
public interface GoToStatement extends PLINode {
}
