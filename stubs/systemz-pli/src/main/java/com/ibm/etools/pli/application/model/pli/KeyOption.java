// Stand-in for the PL/I application model element KeyOption (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element KeyOption.
 */
public interface KeyOption extends PLINode {
}
