// Stand-in for the PL/I application model element SelectStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element SelectStatement.
 */
public interface SelectStatement extends PLINode {
}
