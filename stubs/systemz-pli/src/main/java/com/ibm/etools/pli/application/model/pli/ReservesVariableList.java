// Stand-in for the PL/I application model element ReservesVariableList (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ReservesVariableList.
 */
public interface ReservesVariableList extends PLINode {
}
