// Stand-in for the PL/I application model element PackageBlock (EMF model of the z/OS PL/I tools).
package com.ibm.etools.pli.application.model.pli;

/**
 * The model element PackageBlock.
 */
public interface PackageBlock extends PLINode {
}
