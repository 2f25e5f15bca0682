// Stand-in for the PL/I application model element StreamFileOption (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element StreamFileOption.
 */
public interface StreamFileOption extends PLINode {
}
