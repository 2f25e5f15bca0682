// Stand-in for the PL/I application model element KeyToOption (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element KeyToOption.
 */
public interface KeyToOption extends PLINode {
}
