// Stand-in for the PL/I application model element InitialItem (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element InitialItem.
 */
public interface InitialItem extends PLINode {
}
