// Stand-in for the PL/I application model element GetFileStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element GetFileStatement.
 */
public interface GetFileStatement extends PLINode {
}
