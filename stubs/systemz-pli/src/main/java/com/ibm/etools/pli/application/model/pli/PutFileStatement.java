// Stand-in for the PL/I application model element PutFileStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element PutFileStatement.
 */
public interface PutFileStatement extends PLINode {
}
