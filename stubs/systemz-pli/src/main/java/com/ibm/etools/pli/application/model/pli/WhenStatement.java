// Stand-in for the PL/I application model element WhenStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element WhenStatement.
 */
public interface WhenStatement extends PLINode {
}
