// Stand-in for the PL/I application model element StreamPageOption (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element StreamPageOption.
 */
public interface StreamPageOption extends PLINode {
}
