// Stand-in for the PL/I application model element AssignByName (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element AssignByName.
 */
public interface AssignByName extends PLINode {
}
