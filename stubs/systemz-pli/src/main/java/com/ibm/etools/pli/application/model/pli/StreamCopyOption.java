// Stand-in for the PL/I application model element StreamCopyOption (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element StreamCopyOption.
 */
public interface StreamCopyOption extends PLINode {
}
