// Stand-in for the PL/I application model element StreamSkipOption (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element StreamSkipOption.
 */
public interface StreamSkipOption extends PLINode {
}
