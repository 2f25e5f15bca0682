// Stand-in for the PL/I application model element LocateStatement (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element LocateStatement.
 */
public interface LocateStatement extends PLINode {
}
