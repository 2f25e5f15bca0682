// Stand-in for the PL/I application model element AssignByDimacross (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element AssignByDimacross.
 */
public interface AssignByDimacross extends PLINode {
}
