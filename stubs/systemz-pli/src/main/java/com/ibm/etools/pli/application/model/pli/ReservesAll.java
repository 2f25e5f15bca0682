// Stand-in for the PL/I application model element ReservesAll (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ReservesAll.
 */
public interface ReservesAll extends PLINode {
}
