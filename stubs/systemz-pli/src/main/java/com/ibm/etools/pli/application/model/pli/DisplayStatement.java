// Stand-in for the PL/I application model element DisplayStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element DisplayStatement.
 */
public interface DisplayStatement extends PLINode {
}
