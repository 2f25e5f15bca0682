// Stand-in for the PL/I application model element ValueAttributeList (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element ValueAttributeList.
 */
public interface ValueAttributeList extends PLINode {
}
