// Stand-in for the PL/I application model element AllocateStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element AllocateStatement.
 */
public interface AllocateStatement extends PLINode {
}
