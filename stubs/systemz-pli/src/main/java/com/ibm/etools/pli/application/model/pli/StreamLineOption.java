// Stand-in for the PL/I application model element StreamLineOption (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element StreamLineOption.
 */
public interface StreamLineOption extends PLINode {
}
