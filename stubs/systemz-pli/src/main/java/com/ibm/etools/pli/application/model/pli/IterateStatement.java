// Stand-in for the PL/I application model element IterateStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element IterateStatement.
 */
public interface IterateStatement extends PLINode {
}
